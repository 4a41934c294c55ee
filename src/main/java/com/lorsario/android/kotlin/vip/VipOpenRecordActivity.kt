/*
 * Lists the user's VIP activation records from the VC_KTList endpoint, page by page, with
 * pull-to-refresh and load-more. initView builds the toolbar, empty text, RecyclerView and refresh
 * layout, then loads page 1, so the callback always finds the adapter ready. Each getList call
 * signs its params with an MD5 keycode. The callback then replaces or extends the shared list
 * according to isRefresh. A page shorter than pageSize, or an empty page after the first, ends
 * paging by turning off load-more and showing the bottom tip.
 */
package com.lorsario.android.kotlin.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityVipOpenRecordBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.adapter.OpenVipRecordAdapter
import com.lorsario.android.kotlin.vip.data.OpenListData
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import okhttp3.Response

/**
 * desc : 开通记录列表
 */
class VipOpenRecordActivity : KotlinBaseActivity<ActivityVipOpenRecordBinding>() {
    /**
     * Filled from the login data before each request; if nobody is logged in, the previous values
     * are sent, starting at 0 and empty.
     */
    private var userid: Long = 0
    private var token: String = ""
    /**
     * Always the next page to fetch: reset to 1 on refresh and increased by one after each
     * non-null response.
     */
    private var pageno = 1
    private var pagesize = 10
    /**
     * Tells the shared callback whether the pending response replaces the list (refresh) or
     * extends it (load-more).
     */
    private var isRefresh = true
    private lateinit var openVipRecordAdapter: OpenVipRecordAdapter
    /**
     * Passed to the adapter as the same instance, so updates must change this list in place and
     * then notify.
     */
    var list: MutableList<OpenListData.ItemList> = ArrayList()

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_vip_open_record
    }

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, VipOpenRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        setToolBar()
        setEmpty()
        initRecyclerOpenRecord()
        initRefresh()
        getList(pageno,pagesize)
    }

    fun setToolBar(){
        dataBinding.activity = this
        dataBinding.toolbar.tvTitle.text = "开通记录"
        initImmersionBar(R.color.white, true,dataBinding.toolbar.toolbar)
        dataBinding.toolbar.rlBack.setOnClickListener { finish() }
    }

    fun setEmpty(){
        dataBinding.viewEmpty.tvTipOne.text = "您还没有开通记录"
    }

    private fun initRefresh(){
        dataBinding.smartRefreshLayout.setOnRefreshListener {

            isRefresh = true
            pageno = 1
            // Passes 1 directly, which matches the pageno reset just above.
            getList(1,pagesize)
        }
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
           // pageno already points one past the last received page, so no increment is needed
           // here.
           getList(pageno,pagesize)
        }
        dataBinding.smartRefreshLayout.setRefreshHeader(InformationTopRefreshView(this, 46))
        dataBinding.smartRefreshLayout.setRefreshFooter(InformationBottomRefreshView(this, 60))
    }

    /**
     * Finishes both the refresh and load-more indicators, whichever one is running.
     */
    private fun stopRefreshAndLoadMore(){
        dataBinding.smartRefreshLayout.finishRefresh()
        dataBinding.smartRefreshLayout.finishLoadMore()
    }

    private fun initRecyclerOpenRecord() {
        dataBinding.recyclerOpenRecord.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        dataBinding.recyclerOpenRecord.isNestedScrollingEnabled = false
        openVipRecordAdapter = OpenVipRecordAdapter(this, list, object : OpenVipRecordAdapter.OnClickListener {

                override fun invoke(
                    holder: OpenVipRecordAdapter.ViewHolder,
                    position: Int
                ) {
                }
        })
        // Unlike the exchange list, the bottom tip is not shown here at setup; it appears only
        // once paging ends.
        dataBinding.recyclerOpenRecord.adapter = openVipRecordAdapter
    }

    private fun getList(pageNo:Int,pageSize:Int){
        val loginUser = BaseApplication.getInstance().longinData
        if (null != loginUser) {
            userid = loginUser.userid
            token = loginUser.token
        }

        val unix = System.currentTimeMillis()
        // The keycode is the MD5 of app source, device id, user id, token, timestamp, the
        // subStringUrl form of the endpoint path and app key, joined in that order. unix is reused
        // as a param so it matches the value in the hash.
        val keyCode: String = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) + userid.toString() + token + unix +
                StringUtils.subStringUrl("/IFS/VipCenter/VC_KTList.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        val params = HashMap<String, String>()
        params["userid"] = "" + userid
        params["token"] = token + ""
        params["unix"] = unix.toString()
        params["keycode"] = md5KeyCoode + ""
        params["pageno"] = pageNo.toString()
        params["pagesize"] =  pageSize.toString()

      OkHttpClientManager.getInstance(this).doPost("/IFS/VipCenter/VC_KTList.ashx", params, object : OkHttpCallback<OpenListData>() {

            override fun onError(response: Response?, errorMsg: String) {
                toast(errorMsg)
                stopRefreshAndLoadMore()
                // Shows the no-content view whatever is already in the list.
                dataBinding.viewNoContact.visibility = View.VISIBLE
            }

          override fun onSuccess(response: Response?, openListData: OpenListData?, msg: String?) {
              openListData?.let { openListData ->
                  pageno++
                  stopRefreshAndLoadMore()
                  // Clearing waits for a successful response, so a failed refresh keeps the
                  // earlier records.
                  if (isRefresh) {
                      list.clear()
                  }
                  // An empty refresh leaves a cleared list and the no-content view. An empty
                  // load-more means the last page was exactly pageSize long, so paging stops.
                  if (openListData.list.isEmpty()) {
                      if (isRefresh){
                          dataBinding.viewNoContact.visibility = View.VISIBLE
                      }else{
                          dataBinding.viewNoContact.visibility = View.GONE
                          dataBinding.llBottomTip.visibility = View.VISIBLE
                          dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                      }
                  } else {
                      // Example with pageSize 10: 4 items end paging and show the tip, while 10
                      // items keep load-more enabled and hide the tip.
                      if (openListData.list.size<pageSize) {
                          dataBinding.viewNoContact.visibility = View.GONE
                          dataBinding.llBottomTip.visibility = View.VISIBLE
                          dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                      }else{
                          dataBinding.viewNoContact.visibility = View.GONE
                          dataBinding.llBottomTip.visibility = View.GONE
                          dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                      }
                  }
                  // Added after the checks; after a refresh this refills the list cleared above.
                  list.addAll(openListData.list)
                  openVipRecordAdapter.notifyDataSetChanged()
              }
          }
      })
    }

    /**
     * Called through dataBinding.activity from layout views; no ids are matched yet.
     */
    fun click(view : View){
        when(view.id){
        }
    }

}
