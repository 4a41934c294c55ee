/*
 * Shows a vertical list of work-page items for one ad type and category, with pull-to-refresh. The
 * first lazyLoad reads adtype and ctype from the arguments, plus the logged-in userid and token.
 * It then shows the loading view, wires up the list, sends the signed request through
 * WorkPagePerSenter and only then attaches the refresh listener. The success callback picks which
 * response list to copy into the shared list based on adtype, notifies the adapter and switches to
 * the content or empty view. The failure callback only switches views.
 */
package com.lorsario.android.fragment.work

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.WrokListAdapter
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
import kotlinx.android.synthetic.main.fragment_work_list.*

/**
 * 职场 列表 页面
 */
class WorkListFragment : LazyLoadFragment(), WorkPageContract.WorkListView {

    private lateinit var workPagePerSenter: WorkPagePerSenter
    private var adtype: String? = null    // 列表 类型
    private var ctype: String? = null     // 分类 类型
    private var userid: Long = 0
    private var token: String? = null
    // The adapter holds this same instance, so it is cleared and refilled in place, never
    // reassigned.
    private var list = ArrayList<WorkListCommonBean>()
    private lateinit var wrokListAdapter: WrokListAdapter

    companion object {
        /**
         * Either value may be null here, but a null stype makes getData throw, since ctype is
         * forced non-null there.
         */
        fun newInstance(type: String?, stype: String?): WorkListFragment {
            val fragment = WorkListFragment()
            val bundle = Bundle()
            bundle.putString("adtype", type)
            bundle.putString("ctype", stype)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentView(): Int = R.layout.fragment_work_list

    // Ensures the arguments are read, the list is wired and the first request is sent only once
    // per instance.
    private var isFirst = true

    override fun lazyLoad() {
        if (isFirst){
            getParams()
            setPageStatue(View.VISIBLE, View.GONE, View.GONE)
            initRecycler()
            getData()
            isFirst = false
            // The refresh listener is attached only after the first request has been sent.
            initRefresh()

        }

    }

    /**
     * @function 获取参数
     */
    private fun getParams() {
        adtype = arguments!!.getString("adtype")
        ctype = arguments!!.getString("ctype")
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
     * @function 设置recyclerview
     */
    private fun initRecycler() {
        recycler_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_list.isNestedScrollingEnabled = false
        wrokListAdapter = WrokListAdapter(activity, list)
        recycler_list.adapter = wrokListAdapter
    }

    /**
     * 获取数据
     */
    private fun getData() {
        val timestamp = System.currentTimeMillis()
        // The sign hashes the app source, device id, userid, token, this timestamp, the trimmed
        // list URL and the app key, in that order. It must go out with the same timestamp.
        val sign = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timestamp + StringUtils.subStringUrl(RequestCodeSet.RQ_LIST_ADLISTNEW) + ProjectConfig.APP_KEY)
        // Unlike the grid page, the category is taken from ctype instead of a fixed value.
        workPagePerSenter.getWorkListData(userid, token, timestamp, sign, adtype, ctype!!)
    }

    override fun onWorkListDataSuc(obj: WorkListBean) {
        smart_refresh_layout.finishRefresh()
        val data = obj.data
        list.clear()
        // Only adtype "0", "2", "3" and "4" fill the list, and "2" and "3" both read depthlist.
        // Any other adtype, including null, leaves the list empty and shows no_contact.
        if ("0" == adtype) {

            // data is forced non-null in each branch, so a response without data throws here.
            val hotrecommend = data!!.hotrecommend
            if (hotrecommend != null && hotrecommend.size > 0) {
                list.addAll(hotrecommend)
            }

        } else if ("2" == adtype) {
            val depthlist = data!!.depthlist
            if (depthlist != null && depthlist.size > 0) {
                list.addAll(depthlist)
            }
        } else if ("3" == adtype) {
            val depthlist = data!!.depthlist
            if (depthlist != null && depthlist.size > 0) {
                list.addAll(depthlist)
            }
        } else if ("4" == adtype) {
            val newlist = data!!.newlist
            if (newlist != null && newlist.size > 0) {
                list.addAll(newlist)
            }
        }
        // The adapter is notified even when nothing was added, so a refresh that returns no items
        // clears the rows shown before.
        wrokListAdapter.notifyDataSetChanged()

        if (list.size > 0) {
            setPageStatue(View.GONE, View.VISIBLE, View.GONE)
        } else {
            setPageStatue(View.GONE, View.GONE, View.VISIBLE)

        }

    }

    override fun onWorkListDataFail() {
        smart_refresh_layout.finishRefresh()
        // On failure, rows from an earlier success stay visible; only an empty list shows
        // no_contact.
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
        // For example, (GONE, VISIBLE, GONE) hides the loading and empty views and shows the
        // refresh layout with the list.
        ll_net_loaidng.visibility = loading
        smart_refresh_layout.visibility = content
        no_contact.visibility = noContent
    }


}
