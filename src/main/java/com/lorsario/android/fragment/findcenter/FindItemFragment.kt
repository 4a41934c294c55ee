/*
 * Shows one tab of a list fetched through FindCentrePerSenter inside a pull-to-refresh layout, and
 * auto-scrolls that list by one row every two seconds. On the first lazy load it reads login data,
 * builds the presenter and adapter, picks getData or getSecondData by ProjectConfig.CHANNEL_ID,
 * then wires refresh and load-more to the same choice. Results return through onFindListBaseSuc
 * and onFindListBaseFail, which close the matching refresh or load-more animation, update the
 * shared list and switch views with setPageStatue. One Handler drives the repeating runnable;
 * touch and scroll listeners stop or restart it, and onDestroyView removes it.
 */
package com.lorsario.android.fragment.findcenter

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.fragment.adapter.FindContactAdapter
import com.lorsario.android.fragment.data.FindListBean
import com.lorsario.android.fragment.mvp.FindCenterContract
import com.lorsario.android.fragment.mvp.FindCentrePerSenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.refreshview.InformationBottomRefreshView
import com.lorsario.android.weight.refreshview.InformationTopRefreshView
import kotlinx.android.synthetic.main.fragment_find_item.*

import java.util.ArrayList

/**
 * 看点子页面
 */
class FindItemFragment : LazyLoadFragment(), FindCenterContract.FindPageItemView {

    private lateinit var findCentrePerSenter: FindCentrePerSenter
    private var userid: Long = 0
    private var token: String? = null
    private lateinit var findContactAdapter: FindContactAdapter
    /**
     * Backing list handed to FindContactAdapter, so it is changed in place and the adapter
     * notified rather than swapped for a new list.
     */
    private val list = ArrayList<FindListBean.DataBean.IndexlistBean>()
    /**
     * Page index sent by getData: 0 until the first refresh sets it to 1, raised by one per
     * load-more and lowered after a failed load-more, e.g. 1 becomes 2 on load-more and returns to
     * 1 on failure, so the retry asks for page 2 again.
     */
    private var pageno = 0
    private var pagesize = 10
    /**
     * True for pull-down refresh, false for load-more; the callbacks use it to choose between
     * clearing and appending, and between finishRefresh and finishLoadMore.
     */
    private var isRefresh = true
    private var isFirstEnter = true
    /**
     * Row height in pixels used as the auto-scroll step; 0 means not yet measured.
     */
    private var itemHeight = 0
    private val handler = Handler()

    companion object {
        // The id goes into the arguments and is read back with !! in lazyLoad, so the fragment
        // must be built here or lazyLoad throws.
        fun newInstance(id: Int): FindItemFragment {
            val fragment = FindItemFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_find_item
    }


    override fun lazyLoad() {
        // Views, listeners and the first request are set up only on the first call; later calls do
        // nothing.
        if (isFirstEnter) {
            val currentPosition = arguments!!.getInt("id")
            // Must run before any fetch, because it creates the presenter that getData and
            // getSecondData call.
            getParams()
            // Only the loading view is shown until the first response arrives.
            setPageStatue(View.VISIBLE, View.GONE, View.GONE)
            initRecyclerViewContact()
            if (ProjectConfig.CHANNEL_ID == 16 || ProjectConfig.CHANNEL_ID == 99) {
                getData(currentPosition)
            } else if (ProjectConfig.CHANNEL_ID == 17) {
                getSecondData(currentPosition)
            }
            initRefresh(currentPosition)
            isFirstEnter = false
        }
    }

    private fun getParams() {
        // Each !! throws if the application instance or the login data is missing.
        val loginDao = BaseApplication.instance!!.getLonginData()!!
        userid = loginDao.userid
        token = loginDao.getToken()
        findCentrePerSenter = FindCentrePerSenter(this, activity)
    }

    fun initRecyclerViewContact() {
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_contact!!.layoutManager = linearLayoutManager
        recycler_contact!!.isNestedScrollingEnabled = false
        findContactAdapter = FindContactAdapter(activity, list)
        recycler_contact!!.adapter = findContactAdapter
        // Starts the auto-scroll two seconds after the list is set up.
        handler.postDelayed(runnable, 2000)
        recycler_contact!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val completelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Restarts the timer when the top row is fully visible; removing first keeps a
                // single pending runnable, since two would each repost themselves and double the
                // scroll rate.
                if (completelyVisibleItemPosition == 0) {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 2000)
                }
                LogUtils.d("FindItemFragment", "滚动状态:" + completelyVisibleItemPosition)
            }
        })
        recycler_contact.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        LogUtils.d("FindItemFragment", "我被触摸了")
                        val postion = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        // A drag while the top row is not fully visible stops the auto-scroll
                        // until the scroll listener sees row 0 again.
                        if (postion != 0) {
                            handler.removeCallbacks(runnable)
                        }
                    }
                }
                // Returning false leaves the event to RecyclerView, so normal scrolling still
                // works.
                return false
            }
        })
    }

    var runnable: Runnable = object : Runnable {
        override fun run() {
            // Measured once from the first child; if none is laid out yet, the step stays 0 and
            // the scroll below moves nothing until a later run measures it.
            if (itemHeight == 0) {
                //动态获取item的高度
                if (recycler_contact.getChildAt(0) != null) {
                    val childAt = recycler_contact.getChildAt(0)
                    itemHeight = childAt.height
                }
            }
            recycler_contact.smoothScrollBy(0, itemHeight)
            // Reposts itself, so it repeats every two seconds until removed.
            handler.postDelayed(this, 2000)
        }
    }

    private fun initRefresh(id: Int) {
        // Refresh and load-more call the same fetch chosen by CHANNEL_ID; only isRefresh differs
        // between them.
        smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                if (ProjectConfig.CHANNEL_ID == 16 || ProjectConfig.CHANNEL_ID == 99) {
                    getData(id)
                } else if (ProjectConfig.CHANNEL_ID == 17) {
                    getSecondData(id)
                }
            }
        })
        smart_refresh_layout.setRefreshHeader(InformationTopRefreshView(activity, 46))
        smart_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                if (ProjectConfig.CHANNEL_ID == 16 || ProjectConfig.CHANNEL_ID == 99) {
                    getData(id)
                } else if (ProjectConfig.CHANNEL_ID == 17) {
                    getSecondData(id)
                }
            }
        })
        smart_refresh_layout.setRefreshFooter(InformationBottomRefreshView(activity, 60))
    }


    private fun getData(id: Int) {
        // This timestamp feeds the signature, which is the MD5 of app-from, device id, user id,
        // token, timestamp, the request path from subStringUrl and the app key joined in that
        // order, and the same value is sent with the request.
        val timestamp = System.currentTimeMillis()
        //签名
        val sign = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!)
                + userid!!.toString() + "" + token + timestamp + StringUtils.subStringUrl(RequestCodeSet.FIND_LIST_DATA) + ProjectConfig.APP_KEY)
        // Refresh always restarts at page 1, while load-more moves one page past the last one
        // requested.
        if (isRefresh) {//下拉刷新
            pageno = 1
        } else { //上拉加载
            pageno++
        }
        findCentrePerSenter.getFindListData(userid, token, timestamp.toLong(), sign, id, pageno, pagesize)
    }

    private fun getSecondData(id: Int) {
        val timestamp = System.currentTimeMillis()
        //签名
        val sign = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!)
                + userid!!.toString() + "" + token + timestamp + StringUtils.subStringUrl(RequestCodeSet.FIND_SECOND_LIST_DATA) + ProjectConfig.APP_KEY)
        findCentrePerSenter.getFindSecondListData(userid, token, timestamp.toLong(), sign, id)
    }

    override fun onFindListBaseSuc(obj: FindListBean) {
        // On refresh the old rows are dropped before the new page is added; on load-more the page
        // is appended.
        if (isRefresh) {
            list.clear()
            smart_refresh_layout.finishRefresh()
        } else {
            smart_refresh_layout.finishLoadMore()
        }
        val dataBean = obj.data
        val indexlist = dataBean!!.indexlist
        val size = indexlist!!.size
        if (size > 0) {
            list.addAll(indexlist)
            findContactAdapter!!.notifyDataSetChanged()
        }
        // The content view is shown when any rows exist, otherwise the empty view.
        if (list.size > 0) {
            setPageStatue(View.GONE, View.VISIBLE, View.GONE)
        } else {
            setPageStatue(View.GONE, View.GONE, View.VISIBLE)
        }
    }

    override fun onFindListBaseFail() { //请求失败
        if (isRefresh) {
            smart_refresh_layout.finishRefresh()
        } else {
            smart_refresh_layout.finishLoadMore()
            // Reverses the increment made in getData, so the next load-more asks for the same
            // page.
            pageno--
        }
        if (list.size > 0) {
            setPageStatue(View.GONE, View.VISIBLE, View.GONE)
        } else {
            setPageStatue(View.GONE, View.GONE, View.VISIBLE)
        }
    }

    /**
     * Arguments are visibility values for the loading view, the refresh layout and the empty view,
     * in that order.
     */
    fun setPageStatue(loading: Int, content: Int, norequest: Int) {
        ll_net_loaidng!!.visibility = loading
        smart_refresh_layout!!.visibility = content
        no_contact!!.visibility = norequest
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the repeating runnable, which touches recycler_contact, once the view is
        // destroyed.
        handler.removeCallbacks(runnable)
    }
}
