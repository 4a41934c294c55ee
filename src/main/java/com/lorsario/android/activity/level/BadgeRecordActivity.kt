/*
 * Shows the signed-in user's exchange records as a paged list and lets the user act on a record
 * according to its state. On creation it reads the cached login user id and token, sets up the
 * list and pull-to-refresh, and then asks the presenter for the first page. Results come back
 * through onGetBadgeRecordSuc or onGetBadgeRecordFail. Each request is signed by MD5-hashing app
 * source, device id, user id, token, the current time, the trimmed endpoint path and the app key.
 * Submitting an Alipay account or a phone number posts directly over OkHttp and reloads the first
 * page once the user closes the result dialog.
 */
package com.lorsario.android.activity.level

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.activity.level.adapter.BadgeRecordAdapter
import com.lorsario.android.activity.level.data.BadgeRecordBean
import com.lorsario.android.activity.level.mvp.LeveContract
import com.lorsario.android.activity.level.mvp.LevePresenter
import com.lorsario.android.activity.shop.GetKMShopActivity
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityBadgeRecordBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.dialog.KotlinDialogUtils
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.data.BuySaveListData
import com.lorsario.android.mycenter.activity.MyWithDrawActivity
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import okhttp3.Response

/**
 * Acts as the presenter's BadgeRecordView, so levePresenter must be created with this activity
 * before any record request is made.
 */
class BadgeRecordActivity : BaseActivity() ,LeveContract.BadgeRecordView{

    private lateinit var mBinding:ActivityBadgeRecordBinding

    /**
     * Stays 0 and token stays null if no login data is cached; string concatenation then puts "0"
     * and "null" into both the keycode and the request fields.
     */
    private var userid:Long = 0
    private var token:String? =null


    /**
     * The adapter keeps this same list object, so it is changed in place and then notified, never
     * reassigned.
     */
    private val list = mutableListOf<BadgeRecordBean.DataBean.ExchangelistBean>()
    private lateinit var badgeRecordAdapter: BadgeRecordAdapter
    private lateinit var levePresenter: LevePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_badge_record)
        initImmersionBar("#ffffff",true, R.id.top_view!!)
        initView()
        initBaseParams()
        initRecycler()
        initRefresh()
        // Must run after initBaseParams, because getData uses levePresenter, which is lateinit and
        // throws if read before it is set, and also uses the loaded userid and token.
        getData()
    }

    private fun initView(){
        initToolbar(mBinding.bar.toolbar, true, "")
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back)
        mBinding.bar.tvTitle.text = "兑换记录"
        // The empty-state tip is looked up by id, not through the binding.
        val tvTip = findViewById<TextView>(R.id.tv_no_content_tip)
        tvTip.text = "暂无兑换记录！"
    }

    private fun initBaseParams(){
        var longinData = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
        levePresenter =  LevePresenter(this, this)
    }

    private fun initRecycler(){
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        badgeRecordAdapter = BadgeRecordAdapter(this, list)
        // The click action depends on the record's state: 1 asks for an Alipay account, 2 for a
        // phone number, 3 opens withdrawal, 4 opens the shop screen with the record id, and 6
        // shows xtitle. Any other state does nothing.
        badgeRecordAdapter.setOnItemListener { position ->
            val exchangelistBean = list[position]
            when(exchangelistBean.state){
                1 -> {
                    //添加支付宝
                    KotlinDialogUtils.showInputDialog(this,
                        1,
                        exchangelistBean.rewardname,
                        object : KotlinDialogUtils.InputCallBack{
                            override fun callback(input: String) {
                                // gtype is always 1 from this path; the record id goes as cid.
                                addAliPay(exchangelistBean.id,input,1)
                            }

                        })

                }
                2 -> {
                    //添加电话
                    KotlinDialogUtils.showInputDialog(this,
                        2,
                        exchangelistBean.rewardname,
                        object : KotlinDialogUtils.InputCallBack{
                            override fun callback(input: String) {
                                addPhone(exchangelistBean.id,input)
                            }

                        })

                }
                3 -> {
                    //跳转余额提现
                    MyWithDrawActivity.launch(this)
                }
                4 -> {
                    GetKMShopActivity.launch(this,exchangelistBean.id.toString(),1)
                }
                6 -> {
                    //提示文字
                    KotlinDialogUtils.showInputResultDialog(this,
                        exchangelistBean.xtitle,
                        object : KotlinDialogUtils.CallBack{
                            // The dialog here only shows information, so closing it does not
                            // reload anything.
                            override fun callback() {
                            }

                        })

                }
            }
        }

        recyclerView.adapter =  badgeRecordAdapter
    }

    /**
     * Re-reads the login data before signing, so a login that has changed is used. If there is no
     * login data, the previous userid and token stay in place.
     */
    fun addAliPay(cid:Int, alipayno:String, gtype:Int){
        val longinData = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
        val time = System.currentTimeMillis()
        // The parts are joined in a fixed order. The same millisecond time is also sent as unix,
        // so the signed time and the sent time always match.
        var keycode =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid +
                token + time + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_AddAlipayNo.ashx") + ProjectConfig.APP_KEY
        var md5KeyCoode = MD5Utils.string2MD5(keycode)

        val hashMap = HashMap<String, String>()
        // Appending "" turns each value into a String for the form map.
        hashMap.put("userid", userid.toString() + "")
        hashMap.put("token", "" + token)
        hashMap.put("unix", time.toString() + "")
        hashMap.put("keycode", md5KeyCoode + "")
        hashMap.put("cid", "" + cid)
        hashMap.put("alipayno", "" + alipayno)
        hashMap.put("gtype", "" + gtype)

        // The request is silently skipped if getInstance returns null.
        OkHttpClientManager.getInstance(this)?.doPost(
            "/IFS/UserLevel/U_UL_AddAlipayNo.ashx",
            hashMap,
            object : OkHttpCallback<BuySaveListData>() {
                // On failure the user only sees a toast, and the list is not reloaded.
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }

                // The list reloads only after the user confirms the dialog showing the server
                // message, not as soon as the response arrives.
                override fun onSuccess(response: Response?, buySaveListData: BuySaveListData?,msg: String?) {
                    KotlinDialogUtils.showInputResultDialog(this@BadgeRecordActivity,
                        msg!!,
                        object : KotlinDialogUtils.CallBack{
                            override fun callback() {
                                getData()
                            }

                        })
                }
            })
    }

    /**
     * Works like addAliPay but uses the mobile-number endpoint and has no gtype field.
     */
    fun addPhone(cid:Int, mobileno:String){
        val longinData = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
        val time = System.currentTimeMillis()
        var keycode =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid +
                token + time + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_AddMobileNo.ashx") + ProjectConfig.APP_KEY
        var md5KeyCoode = MD5Utils.string2MD5(keycode)

        val hashMap = HashMap<String, String>()
        hashMap.put("userid", userid.toString() + "")
        hashMap.put("token", "" + token)
        hashMap.put("unix", time.toString() + "")
        hashMap.put("keycode", md5KeyCoode + "")
        hashMap.put("cid", "" + cid)
        hashMap.put("mobileno", "" + mobileno)


        OkHttpClientManager.getInstance(this)?.doPost(
            "/IFS/UserLevel/U_UL_AddMobileNo.ashx",
            hashMap,
            object : OkHttpCallback<BuySaveListData>() {
                override fun onError(response: Response?, errorMsg: String) {
                    errorMsg.toast()
                }

                override fun onSuccess(response: Response?, buySaveListData: BuySaveListData?,msg: String?) {
                    KotlinDialogUtils.showInputResultDialog(this@BadgeRecordActivity,
                        msg!!,
                        object : KotlinDialogUtils.CallBack{
                            override fun callback() {
                                getData()
                            }

                        })
                }
            })
    }

    /**
     * Refresh and load-more sign the same endpoint. The presenter's isRefresh tells
     * onGetBadgeRecordSuc whether to replace or append. userid and token come from the fields as
     * they are at gesture time and are not re-read from login data.
     */
    fun initRefresh(){
        mBinding.smartRefresh.setOnRefreshListener {
            val time = System.currentTimeMillis()
            var keycode =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid +
                    token + time + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetHZDetail.ashx") + ProjectConfig.APP_KEY
            var md5KeyCoode = MD5Utils.string2MD5(keycode)

            // A fresh time and keycode are built on each pull, so a signature is never reused.
            levePresenter. refreshBadgeRecord(userid,token,time,md5KeyCoode)
        }

        mBinding.smartRefresh.setRefreshHeader(InformationTopRefreshView(this, 46))
        mBinding.smartRefresh.setOnLoadMoreListener {
            val time = System.currentTimeMillis()
            var keycode =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid +
                    token + time + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetHZDetail.ashx") + ProjectConfig.APP_KEY
            var md5KeyCoode = MD5Utils.string2MD5(keycode)

            levePresenter. loadBadgeRecord(userid,token,time,md5KeyCoode)
        }


        mBinding.smartRefresh.setRefreshFooter(
            InformationBottomRefreshView(
                this,
                60
            )
        )
    }

    /**
     * Gives the same request as a pull-to-refresh, without the gesture. It is used at startup and
     * after a submit dialog is closed.
     */
    fun getData(){
        val time = System.currentTimeMillis()
        var keycode =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid +
                token + time + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetHZDetail.ashx") + ProjectConfig.APP_KEY
        var md5KeyCoode = MD5Utils.string2MD5(keycode)

        levePresenter. refreshBadgeRecord(userid,token,time,md5KeyCoode)
    }

    /**
     * A page of exactly 50 records counts as possibly not the last. For example, 50 then 12 leaves
     * 62 rows with load-more turned off. A null flux leaves the list as it was. More than 50
     * matches neither branch, so that page is dropped.
     */
    override fun onGetBadgeRecordSuc(obj: BadgeRecordBean.DataBean) {
        stopRefreshLoadMore()

        val exchangelist = obj.flux
        // Exactly 50 means more may follow, so load-more is enabled and the end-of-list tip is
        // hidden.
        if(exchangelist!=null&&exchangelist.size == 50){
            mBinding.smartRefresh.setEnableLoadMore(true)
            mBinding.llBottomTip.visibility = View.GONE

            // A refresh clears the rows first, so it replaces the list; load-more appends.
            if (levePresenter.isRefresh) {
                list.clear()
            }
            list.addAll(exchangelist)
            badgeRecordAdapter.notifyDataSetChanged()


        }else if(exchangelist!=null&&exchangelist.size< 50){
            mBinding.smartRefresh.setEnableLoadMore(false)
            mBinding.llBottomTip.visibility = View.VISIBLE

            if (levePresenter.isRefresh) {
                list.clear()
            }
            list.addAll(exchangelist)
            badgeRecordAdapter.notifyDataSetChanged()
        }

        // The empty view depends on the whole accumulated list, not just this page. So an empty
        // load-more page after earlier rows still shows the list.
        if(list.size >0){
            mBinding.noContact.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }else{

            mBinding.noContact.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Any failure hides the whole list, including pages loaded before, and shows the empty view.
     */
    override fun onGetBadgeRecordFail() {
        stopRefreshLoadMore()
        mBinding.noContact.visibility = View.VISIBLE
        mBinding.recyclerView.visibility = View.GONE
        mBinding.llBottomTip.visibility = View.GONE
    }

    /**
     * Both are finished because this method does not know whether refresh or load-more started the
     * request.
     */
    fun stopRefreshLoadMore(){
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

    companion object {
        /**
         * Starts the screen with no extras; all data comes from the cached login.
         */
        fun launch(activity: Activity){

            val intent = Intent(activity, BadgeRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
