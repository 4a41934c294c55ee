/*
 * Shows a paged list of exchange-saving records from the VC_DHList endpoint, with pull-to-refresh
 * and load-more. initView sets up the toolbar, empty text, list and refresh layout before the
 * first request, because the response callback uses the adapter and the refresh layout. getList
 * signs each request with an MD5 keycode. Its callback clears or appends to the shared list
 * depending on isRefresh, then uses the size of the returned page to decide whether more pages can
 * follow. pageno always names the next page to ask for and advances only when a response with data
 * arrives.
 */
package com.lorsario.android.kotlin.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityExchangeSaveBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.adapter.ExchangeSaveAdapter
import com.lorsario.android.kotlin.vip.data.ExchangeSaveListData
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import okhttp3.Response

/**
 * desc : 兑换已省记录
 */
class ExchangeSaveActivity : KotlinBaseActivity<ActivityExchangeSaveBinding>() {
    /**
     * Read from the login data on every request; when no user is logged in, the last values stay,
     * starting at 0 and empty.
     */
    private var userid: Long = 0
    private var token: String = ""
    /**
     * Next page to request: set back to 1 on refresh and incremented after each non-null response,
     * so a first load followed by one load-more asks for pages 1 and then 2.
     */
    private var pageno = 1
    private var pagesize = 10
    /**
     * Set by whichever listener fired last, and read in the callback to choose between replacing
     * the list and appending to it.
     */
    private var isRefresh = true
    private lateinit var exchangeSaveAdapter: ExchangeSaveAdapter
    /**
     * The adapter is given this same instance, so the list is changed in place and then
     * notifyDataSetChanged is called; assigning a new list would leave the adapter showing the old
     * one.
     */
    var list: MutableList<ExchangeSaveListData.ItemListData> = ArrayList()

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_exchange_save
    }

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, ExchangeSaveActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        setToolBar()
        setEmpty()
        initRecyclerOpenRecord()
        initRefresh()
        // Runs last because the callback uses the adapter and refresh layout set up by the calls
        // above.
        getList(pageno,pagesize)
    }

    fun setToolBar(){
        dataBinding.activity = this
        dataBinding.toolbar.tvTitle.text = "兑换已省"
        initImmersionBar(R.color.white, true,dataBinding.toolbar.toolbar)
        dataBinding.toolbar.rlBack.setOnClickListener { finish() }
    }

    fun setEmpty(){
        dataBinding.viewEmpty.tvTipOne.text = "您还没有已省记录"
    }

    private fun initRefresh(){
        // Refresh starts again at page 1; the old items stay on screen until a successful response
        // clears them.
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            isRefresh = true
            pageno = 1
            getList(pageno,pagesize)
        }
        // Load-more reuses pageno, which already points past the last page received.
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            getList(pageno,pagesize)
        }
        dataBinding.smartRefreshLayout.setRefreshHeader(InformationTopRefreshView(this, 46))
        dataBinding.smartRefreshLayout.setRefreshFooter(InformationBottomRefreshView(this, 60))
    }

    private fun initRecyclerOpenRecord() {
        dataBinding.recyclerOpenRecord.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        dataBinding.recyclerOpenRecord.isNestedScrollingEnabled = false
        exchangeSaveAdapter = ExchangeSaveAdapter(this, list, object : ExchangeSaveAdapter.OnClickListener {
            override fun invoke(holder: ExchangeSaveAdapter.ViewHolder, position: Int) {
            }
        })
        dataBinding.recyclerOpenRecord.adapter = exchangeSaveAdapter
        // The end tip starts visible and is hidden only when a full page arrives.
        dataBinding.llBottomTip.visibility = View.VISIBLE
    }

    private fun getList(pageNo:Int,pageSize:Int){
        var loginUser = BaseApplication.getInstance().longinData
        if (null != loginUser) {
            userid = loginUser.userid
            token = loginUser.token
        }

        val unix = System.currentTimeMillis()
        // Joins app source, device id, user id, token, timestamp, the subStringUrl form of the
        // endpoint path and app key in that order, then hashes the result with MD5. The same unix
        // value is sent as a param, so the hash and the param come from one reading of the clock.
        val keyCode: String = "" + ProjectConfig.APP_FROM +
            AppUtils.getDeviceId(BaseApplication.getInstance()) + userid  + token + unix +
                StringUtils.subStringUrl("/IFS/VipCenter/VC_DHList.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val params = HashMap<String, String>()
        params["userid"] = "" + userid
        params["token"] = token + ""
        params["unix"] = unix.toString()
        params["keycode"] = md5KeyCoode + ""
        params["pageno"] = pageNo.toString()
        params["pagesize"] =  pageSize.toString()

        OkHttpClientManager.getInstance(this).doPost("/IFS/VipCenter/VC_DHList.ashx", params, object : OkHttpCallback<ExchangeSaveListData>() {

            override fun onError(response: Response?, errorMsg: String) {
                toast(errorMsg)
                stopRefreshAndLoadMore()
                dataBinding.viewNoContact.visibility = View.VISIBLE
            }

            override fun onSuccess(response: Response?, openListData: ExchangeSaveListData?, msg: String?) {
                openListData?.let { exchangeSaveListData ->
                    pageno++
                    stopRefreshAndLoadMore()
                    // Clearing happens here, after success, so a failed refresh leaves the earlier
                    // records in the list.
                    if (isRefresh) {
                        list.clear()
                    }
                    // An empty first page shows the no-content view. An empty later page means the
                    // previous page was exactly full, so the end tip is shown and load-more is
                    // turned off.
                    if (exchangeSaveListData.list.isEmpty()) {
                        if (isRefresh){
                            dataBinding.viewNoContact.visibility = View.VISIBLE
                        }else{
                            dataBinding.viewNoContact.visibility = View.GONE
                            dataBinding.llBottomTip.visibility = View.VISIBLE
                            dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        // With pagesize 10, a page of 7 items counts as the last one, so load-more
                        // is disabled and the end tip is shown. A page of 10 keeps load-more on.
                        if (exchangeSaveListData.list.size<pageSize) {
                            dataBinding.viewNoContact.visibility = View.GONE
                            dataBinding.llBottomTip.visibility = View.VISIBLE
                            dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                        }else{
                            dataBinding.viewNoContact.visibility = View.GONE
                            dataBinding.llBottomTip.visibility = View.GONE
                            dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                        }
                    }
                    // Appends after the visibility checks; on refresh this fills the list that was
                    // just cleared.
                    list.addAll(exchangeSaveListData.list)
                    exchangeSaveAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Ends both indicators because the callback does not record whether refresh or load-more
     * started the request.
     */
    private fun stopRefreshAndLoadMore(){
        dataBinding.smartRefreshLayout.finishRefresh()
        dataBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Reached through dataBinding.activity from views in the layout; no view id is handled yet.
     */
    fun click(view : View){
        when(view.id){
        }
    }
}
