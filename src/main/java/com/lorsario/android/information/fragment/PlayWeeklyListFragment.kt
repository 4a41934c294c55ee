/*
 * Shows this week's trial-play ranking as a paged list, loaded through FindPagePreSenter from the
 * /headerboard/top/trylist path. The first lazyLoad looks up its views by id, reads the login
 * data, builds the list and asks for page 1. Refresh and load-more then reuse getData, with
 * isRefresh choosing whether the reply replaces or extends listPlayWeek. onGetPlayWeekDataSuc and
 * onGetPlayWeekDataFail close the matching refresh animation, hide the loading view and roll
 * pageno back when a load-more brings nothing.
 */
package com.lorsario.android.information.fragment

import com.lorsario.android.base.LazyLoadFragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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

/***
 * 信息主页  播放榜单  本周试播
 */
class PlayWeeklyListFragment : LazyLoadFragment(), FindPageContract.PlayWeeklyView {

    companion object {
        fun newInstance() = PlayWeeklyListFragment()
    }

    /**
     * These view fields stay null until initView looks them up. Every later use force-unwraps
     * them, so initView must run before initRecyclerView, initRefresh and any reply.
     */
    private var recyclerView: RecyclerView? = null

    private var swipeRefresh: SmartRefreshLayout? = null

    private var llNetLoaidng: View? = null

    private lateinit var mFindPagePreSenter: FindPagePreSenter
    private lateinit var mPlayListAdapter: PlayListAdapter

    /**
     * Set from the login data in getParams; with no login data, userid stays 0 and token stays
     * null, and both are still sent and hashed.
     */
    private var token: String? = null
    private var userid: Long = 0

    /**
     * Shared with the adapter as its data, so changes are made in place and followed by
     * notifyDataSetChanged.
     */
    private var listPlayWeek = ArrayList<PlayListBean.DataBean.ListBean>()
    private var isFirstEnter = true
    /**
     * true makes the next reply replace the list; false makes it append the next page.
     */
    private var isRefresh = true
    /**
     * Number of the last page appended; refresh requests ignore it and ask for page 1.
     */
    private var pageno = 1
    private val pagesize = 10

    override fun setContentView() = R.layout.fragment_play_week_list

    /**
     * The order is required: presenter, then views, then the adapter, then the first request.
     * isFirstEnter is cleared afterwards, so later calls do nothing.
     */
    override fun lazyLoad() {
        if (isFirstEnter) {
            getParams()
            initView()
            initRecyclerView()
            getData()
            initRefresh()
            AppUtils.buryingPoit(activity, 863)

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
    }

    private fun initView() {
        // The layout is shared with the lucky-user list, so the same three ids are looked up.
        recyclerView = findViewById(R.id.recycler_view) as RecyclerView?
        swipeRefresh = findViewById(R.id.swipe_refresh) as SmartRefreshLayout?
        llNetLoaidng = findViewById(R.id.ll_net_loaidng)
        llNetLoaidng!!.visibility = View.VISIBLE
    }

    private fun initRefresh() {
        swipeRefresh!!.setOnRefreshListener {
            isRefresh = true
            getData()
        }
        swipeRefresh!!.setRefreshHeader(InformationTopRefreshView(activity, 46))
        swipeRefresh!!.setOnLoadMoreListener(OnLoadMoreListener {
            isRefresh = false
            getData()
        })
        swipeRefresh!!.setRefreshFooter(InformationBottomRefreshView(activity, 60))
    }

    private fun initRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that item changes do not alter its own size, so it can skip measuring
        // itself again on updates.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.isNestedScrollingEnabled = false
        mPlayListAdapter = PlayListAdapter(activity, listPlayWeek, 1)
        recyclerView!!.adapter = mPlayListAdapter
        // Change and move animations are given zero duration, so notified rows redraw without
        // animating.
        recyclerView!!.itemAnimator!!.changeDuration = 0
        recyclerView!!.itemAnimator!!.moveDuration = 0
    }

    private fun getData() {
        val time = System.currentTimeMillis()
        val orignCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time +
                StringUtils.subStringUrl("/headerboard/top/trylist") + ProjectConfig.APP_KEY
        // sign is the MD5 of the app source, the device id, userid, token, time, the trimmed path
        // and ProjectConfig.APP_KEY in that order; the same time is sent with the request.
        val sign = MD5Utils.string2MD5(orignCode)
        // A load-more moves pageno before the request goes out, e.g. from 2 to 3. A refresh asks
        // for page 1 and resets pageno to 1 only once it succeeds.
        if (!isRefresh) {
            pageno++
        }
        mFindPagePreSenter.getPlayWeekData(userid, token, time, sign, if (isRefresh) 1 else pageno, pagesize)
    }

    override fun onGetPlayWeekDataSuc(obj: PlayListBean) {
        if (isRefresh) {
            swipeRefresh!!.finishRefresh()
            // The old rows are dropped and the adapter is told before the new page is added, so an
            // empty refresh still leaves an empty list.
            listPlayWeek.clear()
            pageno = 1
            mPlayListAdapter.notifyDataSetChanged()
        } else {
            swipeRefresh!!.finishLoadMore()

        }
        llNetLoaidng!!.visibility = View.GONE
        val list = obj.data!!.list
        if (list != null && list.isNotEmpty() && list.size > 0) {
            listPlayWeek.addAll(list)
            mPlayListAdapter.notifyDataSetChanged()
        } else {
            // Only a load-more moved pageno, so only it is rolled back, e.g. 3 back to 2, letting
            // the next load-more ask for page 3 again.
            if (!isRefresh) {
                pageno--
            }
        }
    }

    override fun onGetPlayWeekDataFail() {
        // A failed refresh never moved pageno, so only the load-more branch undoes getData's
        // increment.
        if (isRefresh) {
            swipeRefresh!!.finishRefresh()
        } else {
            pageno--
            swipeRefresh!!.finishLoadMore()
        }
        llNetLoaidng!!.visibility = View.GONE
    }
}
