/*
 * Shows a three-column grid of work-page entries that WorkPagePerSenter fetches, with
 * pull-to-refresh. On the first lazyLoad it reads the ad type and the logged-in userid and token,
 * shows the loading view, wires up the grid and the refresh header, then sends the request. The
 * presenter answers through onWorkListDataSuc or onWorkListDataFail. These refill the shared list
 * and switch between the loading, content and empty views. The list object is created once and
 * handed to the adapter, so updates must change it in place and then notify the adapter.
 */
package com.lorsario.android.fragment.work

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.WorkApplicaAdapter
import com.lorsario.android.fragment.data.WorkListBean
import com.lorsario.android.fragment.data.WorkListCommonBean
import com.lorsario.android.fragment.mvp.WorkPageContract
import com.lorsario.android.fragment.mvp.WorkPagePerSenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.refreshview.InformationTopRefreshView
import kotlinx.android.synthetic.main.fragment_work_applic.*

/**
 * 职场 常用应用
 */
class ApplicationFragment : LazyLoadFragment(), WorkPageContract.WorkListView {

    private lateinit var workPagePerSenter: WorkPagePerSenter
    private var adtype: String? = null
    private var userid: Long = 0
    private var token: String? = null
    // This is the same instance the adapter holds; the code clears and refills it and never
    // reassigns it.
    private var list = ArrayList<WorkListCommonBean>()
    private lateinit var workApplicaAdapter: WorkApplicaAdapter

    companion object {
        /**
         * Puts adType in the arguments bundle under "adtype", where getParams reads it back.
         */
        fun newInstance(adType: String): ApplicationFragment {
            val fragment = ApplicationFragment()
            val bundle = Bundle()
            bundle.putString("adtype", adType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentView(): Int = R.layout.fragment_work_applic

    // Guards lazyLoad so that setup and the first request run once per fragment instance; later
    // calls do nothing.
    private var isFirst = true

    override fun lazyLoad() {
        if (isFirst) {
            // getParams must run before getData, because it creates the presenter that getData
            // calls.
            getParams()
            setPageStatue(View.VISIBLE, View.GONE, View.GONE)
            initRecyclerView()
            initRefresh()
            getData()
            isFirst = false
        }


    }

    /**
     * @function 获取参数
     */
    private fun getParams() {
        adtype = arguments!!.getString("adtype")

        // Requires a logged-in session; a null application instance or null login data throws
        // here.
        val longinData = BaseApplication.getInstance()!!.longinData!!
        userid = longinData.userid
        token = longinData.token
        workPagePerSenter = WorkPagePerSenter(this, activity)
    }

    /**
     * @function 下拉刷新
     */
    private fun initRefresh() {
        smart_refresh_layout.setRefreshHeader(InformationTopRefreshView(activity, 46))
        smart_refresh_layout.setOnRefreshListener {
            getData()
        }

    }

    /**
     * 设置recyclerView
     */
    private fun initRecyclerView() {
        recycler_view.layoutManager = GridLayoutManager(activity, 3)
        recycler_view.isNestedScrollingEnabled = false
        workApplicaAdapter = WorkApplicaAdapter(activity, list)
        recycler_view.adapter = workApplicaAdapter
    }

    /**
     * 获取数据
     */
    private fun getData() {
        val timestamp = System.currentTimeMillis()
        // The sign is an MD5 of, in order, the app source, device id, userid, token, this
        // timestamp, the trimmed list URL and the app key. The same timestamp is passed alongside
        // it.
        val sign = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timestamp + StringUtils.subStringUrl(
            RequestCodeSet.RQ_LIST_ADLISTNEW) + ProjectConfig.APP_KEY)
        workPagePerSenter.getWorkListData(userid, token, timestamp, sign, adtype, "4")
    }

    override fun onWorkListDataSuc(obj: WorkListBean) {
        smart_refresh_layout.finishRefresh()
        val data = obj.data
        list.clear()
        val fastlist = data!!.fastlist
        // A null or empty fastlist leaves the list empty, which selects the no-content view below.
        if (fastlist != null && fastlist.size > 0) {
            list.addAll(fastlist)
        }
        workApplicaAdapter.notifyDataSetChanged()

        if (list.size > 0) {
            setPageStatue(View.GONE, View.VISIBLE, View.GONE)
        } else {
            setPageStatue(View.GONE, View.GONE, View.VISIBLE)

        }

    }

    override fun onWorkListDataFail() {
        smart_refresh_layout.finishRefresh()
        // On failure, items already loaded stay on screen; only an empty list falls back to the
        // empty view.
        if (list.size > 0) {
            setPageStatue(View.GONE, View.VISIBLE, View.GONE)
        } else {
            setPageStatue(View.GONE, View.GONE, View.VISIBLE)
        }
    }


    /**
     * 判断当前页面展示
     * ll_net_loaidng smart_refresh_layout  no_contact
     */
    fun setPageStatue(loading: Int, content: Int, noContent: Int) {
        // Each argument is a View visibility constant; for example, (VISIBLE, GONE, GONE) shows
        // only the loading view.
        ll_net_loaidng.visibility = loading
        smart_refresh_layout.visibility = content
        no_contact.visibility = noContent
    }

}
