/*
 * Shows a paged list of purchase-savings records, loaded from the server page by page. initView
 * sets up the toolbar, binds the shared list to a RecyclerView adapter, wires the pull-to-refresh
 * and load-more listeners, and then requests page 1. getList signs each request with an MD5
 * keycode and posts it. Its callback moves pageno forward, replaces or extends the list, and
 * switches between the list, empty and bottom-tip views. The listeners and callback share pageno
 * and isRefresh, so each listener sets isRefresh before calling getList.
 */
package com.lorsario.android.kotlin.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityBugSaveBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.adapter.BugSaveAdapter
import com.lorsario.android.kotlin.vip.data.BuySaveListData
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import okhttp3.Response

/**
 *@explain 购买已经省金额页面
 */
class BugSaveActivity : KotlinBaseActivity<ActivityBugSaveBinding>() {

    /**
     * Start as "" and 0 and are overwritten from the login data on each getList call; if no login
     * data exists, the previous values are kept and sent.
     */
    private var token: String = ""
    private var userid: Long = 0L
    /**
     * The next page to request: it is reset to 1 on pull-to-refresh and advanced only by a
     * non-null success, so after page 1 loads a load-more asks for page 2.
     */
    private var pageno = 1
    /**
     * Sent as the page size and also used as the last-page test: a reply with fewer items than
     * this ends load-more.
     */
    private var pagesize = 10
    /**
     * Read by onSuccess when the reply arrives, not when the request is made, to decide whether to
     * clear the list first.
     */
    private var isRefresh = true //是否是下拉刷新

    /**
     * Assigned in initRecyclerOpenRecord, which initView runs before the first getList, so the
     * callback can notify it.
     */
    private lateinit var bugSaveAdapter: BugSaveAdapter

    /**
     * Passed to BugSaveAdapter; onSuccess changes this instance with clear and addAll and then
     * calls notifyDataSetChanged.
     */
    var list: MutableList<BuySaveListData.ItemList> =
        mutableListOf()

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, BugSaveActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_bug_save
    }

    override fun initView() {
        //设置 toolBar
        setToolBar()

        //初始化 Recycler
        initRecyclerOpenRecord()

        //初始化 SmartRefresh
        initRefresh()

        //  请求列表数据
        getList(pageno, pagesize)
    }


    /**
     *@explain 设置 toolbar
     */
    fun setToolBar() {

        //设置点击事件
        dataBinding.setActivity(this)
        //设置标题文字
        dataBinding.toolbar.tvTitle.text = "购买已省金额"

        //设置状态栏
        initImmersionBar(R.color.white, true, dataBinding.toolbar.toolbar)

        dataBinding.toolbar.rlBack.setOnClickListener { finish() }
    }


    /**
     *@explain 点击事件
     */
    fun click(view: View) {
        view.id
    }

    /**
     *@explain 初始化刷新组件
     */
    private fun initRefresh() {
        //下拉刷新
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            // Resets to page 1 and marks a refresh so the reply replaces the list instead of
            // appending to it.
            isRefresh = true//是下拉刷新
            pageno = 1
            getList(pageno, pagesize)
        }
        //加载更多
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Reuses pageno as the last success left it, which already points at the next page.
            isRefresh = false//是上拉加载更多
            getList(pageno, pagesize)

        }

        //自定义头部
        val informationTopRefreshView = InformationTopRefreshView(this, 46)
        dataBinding.smartRefreshLayout.setRefreshHeader(informationTopRefreshView)
        //自定义底部
        val informationBottomRefreshView = InformationBottomRefreshView(this, 60)
        dataBinding.smartRefreshLayout.setRefreshFooter(informationBottomRefreshView)
    }


    /**
     *@explain 初始化列表
     */
    private fun initRecyclerOpenRecord() {
        val recyclerView: RecyclerView = dataBinding.recylerView
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

        //  停止嵌套滑动
        recyclerView.isNestedScrollingEnabled = false

        bugSaveAdapter = BugSaveAdapter(this, list, object : BugSaveAdapter.OnClickListener {
            override fun invoke(holder: BugSaveAdapter.ViewHolder, position: Int) {

            }

        })
        recyclerView.adapter = bugSaveAdapter
    }

    /**
     *@explain 停止刷新
     */
    private fun stopRefreshAndLoadMore() {
        // Both are finished because the same callback serves the refresh and load-more gestures.
        dataBinding.smartRefreshLayout.finishRefresh()
        dataBinding.smartRefreshLayout.finishLoadMore()
    }


    /**
     *@explain 列表
     */
    private fun getList(pageNo: Int, pageSize: Int) {

        //  用户数据
        val longinData = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData!!.userid
            token = longinData!!.token
        }
        // The millisecond timestamp goes into both the signature and the params, so the same value
        // must be used in both places.
        val unix = System.currentTimeMillis()
        // Signature input in this fixed order: APP_FROM, device id, userid, token, unix, the
        // trimmed path, then APP_KEY. APP_KEY is only signed and never sent as a param.
        val keycodeStr: String = ProjectConfig.APP_FROM + AppUtils.getDeviceId(
            BaseApplication.getInstance()
        ) + userid + token + unix + StringUtils.subStringUrl("/IFS/VipCenter/VC_AwardList.ashx") + ProjectConfig.APP_KEY
        //MD5 签名
        val keycode = MD5Utils.string2MD5(keycodeStr)

        val params: MutableMap<String, String> = HashMap<String, String>()
        params["userid"] = userid.toString() + ""
        params["token"] = token + ""
        params["unix"] = unix.toString() + ""
        params["keycode"] = keycode + ""
        params["pageno"] = pageNo.toString()
        params["pagesize"] = pageSize.toString()
        OkHttpClientManager.getInstance(this)
            ?.doPost(
                "/IFS/VipCenter/VC_AwardList.ashx",
                params,
                object : OkHttpCallback<BuySaveListData>() {
                    // On failure the list is hidden and the empty view shown, even if earlier
                    // pages were already displayed.
                    override fun onError(response: Response?, errorMsg: String) {
                        errorMsg.toast()
                        stopRefreshAndLoadMore()
                        dataBinding.recylerView.visibility = View.GONE
                        dataBinding.llEmpty.visibility = View.VISIBLE
                    }

                    override fun onSuccess(
                        response: Response?,
                        buySaveListData: BuySaveListData?,
                        msg: String?
                    ) {
                        if (buySaveListData != null) {
                            // Advanced before the items are checked, so an empty page still moves
                            // pageno on.
                            pageno++

                            val itemList: BuySaveListData = buySaveListData
                            val size: Int = pageSize
                            //  停止下加载更多和上拉刷新
                            stopRefreshAndLoadMore()

                            // Clearing happens before the empty check, so a refresh that returns
                            // nothing leaves the list empty.
                            if (isRefresh) {
                                list.clear()
                            }

                            // An empty first page shows the empty view; an empty later page keeps
                            // the loaded rows, shows the bottom tip and stops load-more.
                            if (itemList.list.isEmpty()) {
                                if (isRefresh) {
                                    dataBinding.recylerView.visibility = View.GONE
                                    dataBinding.llEmpty.visibility = View.VISIBLE
                                    dataBinding.llBottomTip.visibility = View.GONE//底部
                                } else {
                                    dataBinding.recylerView.visibility = View.VISIBLE
                                    dataBinding.llEmpty.visibility = View.GONE
                                    dataBinding.llBottomTip.visibility = View.VISIBLE
                                    dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            } else {
                                // Example with pagesize 10: 7 items means the last page, so the
                                // tip is shown and load-more turned off; 10 items keeps load-more
                                // on for page pageno.
                                if (itemList.list.size < size) {
                                    dataBinding.recylerView.visibility = View.VISIBLE
                                    dataBinding.llEmpty.visibility = View.GONE
                                    dataBinding.llBottomTip.visibility = View.VISIBLE
                                    dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                                } else {
                                    dataBinding.recylerView.visibility = View.VISIBLE
                                    dataBinding.llEmpty.visibility = View.GONE
                                    dataBinding.llBottomTip.visibility = View.GONE
                                    dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                                }
                            }

                            // Appends after the optional clear, so a refresh shows only the new
                            // page and a load-more extends what is already there.
                            list.addAll(itemList.list)
                            bugSaveAdapter.notifyDataSetChanged()

                        }

                    }


                })
    }
}
