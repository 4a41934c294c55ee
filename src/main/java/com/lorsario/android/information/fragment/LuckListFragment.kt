/*
 * Shows a paged list of lucky users in a RecyclerView, loaded through FindPagePreSenter from the
 * /headerboard/top/luck path. On the first lazyLoad it reads the login data, builds the list and
 * asks for page 1. Pull-to-refresh and load-more both call getData again, and isRefresh picks the
 * mode. The presenter answers through onGetLuckListDataSuc or onGetLuckListDataFail. These close
 * the matching refresh animation, hide the loading view and keep pageno in step with the pages
 * shown.
 */
package com.lorsario.android.information.fragment

import com.lorsario.android.base.LazyLoadFragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.adapter.PlayListAdapter
import com.lorsario.android.information.data.PlayListBean
import com.lorsario.android.information.mvp.FindPageContract
import com.lorsario.android.information.mvp.FindPagePreSenter
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import kotlinx.android.synthetic.main.fragment_play_week_list.*

/***
 * 信息页面  Fragment 幸运用户
 */
class LuckListFragment : LazyLoadFragment(), FindPageContract.LuckListView {

    companion object {
        fun newInstance(): LuckListFragment {
            return LuckListFragment()
        }
    }

    private lateinit var mFindPagePreSenter: FindPagePreSenter
    private lateinit var mPlayListAdapter: PlayListAdapter

    // Filled from the login data in getParams. With no login data, userid stays 0 and token stays
    // null, and both still go into the request and its sign.
    private var token: String? = null
    private var userid: Long = 0
    // Makes lazyLoad's setup run only once. It is cleared after every call, whichever branch ran.
    private var isFirstEnter = true

    // The adapter's backing list, so it is never reassigned, only cleared and appended to, each
    // time followed by notifyDataSetChanged.
    private val listLuck = ArrayList<PlayListBean.DataBean.ListBean>()

    // Number of the last page appended; a refresh requests page 1 whatever its value.
    private var pageno = 1
    private val pagesize = 10
    // Tells getData what to request and tells the callbacks how to apply the reply: true replaces
    // the list, false appends to it.
    private var isRefresh = true

    override fun setContentView(): Int {
        return R.layout.fragment_play_week_list
    }

    // Order matters: getParams creates the presenter that getData sends through, and
    // initRecyclerView creates the adapter that a reply notifies.
    override fun lazyLoad() {
        if (isFirstEnter) {
            getParams()
            initRecyclerView()
            getData()
            initRefresh()
            AppUtils.buryingPoit(activity, 865)

        }
        isFirstEnter = false
    }

    private fun getParams() {
        mFindPagePreSenter = FindPagePreSenter(this, activity!!)
        var loginData = BaseApplication.getInstance().longinData
        loginData?.let {
            userid = loginData.userid
            token = loginData.token
        }
        ll_net_loaidng.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_view.isNestedScrollingEnabled = false
        mPlayListAdapter = PlayListAdapter(activity, listLuck, 2)
        recycler_view.adapter = mPlayListAdapter
        // Change and move animations are given zero duration, so rows update in place.
        recycler_view.itemAnimator!!.changeDuration = 0
        recycler_view.itemAnimator!!.moveDuration = 0
    }

    private fun initRefresh() {
        swipe_refresh.setOnRefreshListener {
            isRefresh = true
            getData()
        }
        swipe_refresh.setRefreshHeader(InformationTopRefreshView(activity, 46))
        swipe_refresh.setOnLoadMoreListener(OnLoadMoreListener {
            isRefresh = false
            getData()
        })
        swipe_refresh.setRefreshFooter(InformationBottomRefreshView(activity, 60))
    }

    private fun getData() {
        // The same time value is both hashed into sign and passed to the request.
        val time = System.currentTimeMillis()
        val orignCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time +
                StringUtils.subStringUrl("/headerboard/top/luck") + ProjectConfig.APP_KEY
        // sign is the MD5 of ProjectConfig.APP_FROM, the device id, userid, token, time, the
        // trimmed path and ProjectConfig.APP_KEY, joined in that order.
        val sign = MD5Utils.string2MD5(orignCode)
        // A load-more advances the page number before the request is sent, e.g. from 3 to 4. A
        // refresh asks for page 1 and resets it to 1 only once it succeeds.
        if (!isRefresh) {
            pageno++
        }
        mFindPagePreSenter.getLuckListData(userid, token, time, sign, if (isRefresh) 1 else pageno, pagesize)
    }

    override fun onGetLuckListDataSuc(obj: PlayListBean) {
        if (isRefresh) {
            swipe_refresh.finishRefresh()
            // Clearing and notifying before any rows are added removes the old rows even when the
            // new reply is empty.
            listLuck.clear()
            pageno = 1
            mPlayListAdapter.notifyDataSetChanged()
        } else {
            swipe_refresh.finishLoadMore()
        }
        ll_net_loaidng.visibility = View.GONE
        val list = obj.data!!.list
        if (list != null && list.isNotEmpty() && list.size > 0) {
            listLuck.addAll(list)
            mPlayListAdapter.notifyDataSetChanged()
        } else {
           // An empty page on load-more undoes getData's increment, e.g. 4 back to 3, so the next
           // load-more asks for page 4 again.
           if (!isRefresh) {
               pageno--
           }
        }
    }

    override fun onGetLuckListDataFail() {
        // A failed refresh leaves pageno alone because getData did not move it; a failed load-more
        // undoes the increment.
        if (isRefresh) {
            swipe_refresh.finishRefresh()
        } else {
            pageno--
            swipe_refresh.finishLoadMore()
        }
        ll_net_loaidng.visibility = View.GONE
    }
}
