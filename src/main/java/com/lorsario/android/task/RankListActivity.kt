/*
 * Shows a ranking list for one ad and award group, optionally split into time-period tabs.
 * onCreate reads the launch extras, loads login credentials and creates the presenter. When the
 * extra type is 1 or 2 it first requests the period tabs; onGetTopTabSuccess then loads the first
 * period's list and builds the tab strip. Otherwise it hides the tab row and requests the list
 * with no time window. Each request stamps a fresh time and MD5 signature before going through
 * WorkPresenter, whose callbacks refill the shared list and switch between the list and empty
 * views, while a "more" popup lets the user pick a period from rankList in a grid.
 */
package com.lorsario.android.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.MyRankAdapter
import com.lorsario.android.task.adapter.RankMoreAdapter
import com.lorsario.android.task.data.RankData
import com.lorsario.android.task.data.RankListData
import com.lorsario.android.task.mvp.WorkContract
import com.lorsario.android.task.mvp.WorkPresenter
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.work.util.CategoryTabStrip
import com.lorsario.android.weight.NoScrollRecyclerView

/**
 * 排行榜
 */
class RankListActivity : BaseActivity(), View.OnClickListener, WorkContract.RankListView {

    /**
     * Holds the intent extra keys and the launch entry point, which getBundleData reads back.
     */
    companion object {

        private val BUNDLE_ADID = "bundle_adid"
        private val BUNDLE_AWARDGROUP = "bundle_awardgroup"
        private val BUNDLE_EXTRATYPE = "bundle_extratype"

        /**
         * Packs the three values under the companion keys; getBundleData reads them back with
         * defaults of -1, 0 and 0.
         */
        fun launch(activity: Activity, adid: Long, awardGroup: Int, extraType: Int) {
            val intent = Intent(activity, RankListActivity::class.java)
            intent.putExtra(BUNDLE_ADID, adid)
            intent.putExtra(BUNDLE_AWARDGROUP, awardGroup)
            intent.putExtra(BUNDLE_EXTRATYPE, extraType)
            activity.startActivity(intent)
        }
    }

    /**
     * userid and token come from the login data in initRequestData and stay 0 and null when no
     * user is logged in.
     */
    private var userid: Long = 0
    private var token: String? = null
    /**
     * Refreshed just before every signed request, so the time sent matches the one hashed into the
     * signature.
     */
    private var time: Long = 0
    private var workPresenter: WorkPresenter? = null
    private var myRankAdapter: MyRankAdapter? = null

    /**
     * Backing list of myRankAdapter; onGetRankListSuccess refills it in place, so the adapter
     * keeps the same reference.
     */
    private val lists = ArrayList<RankListData.DataBean.RankListBean>()

    var rankMoreAdapter: RankMoreAdapter? = null

    /**
     * Period tabs set by onGetTopTabSuccess and shared by the tab strip, the popup and its
     * adapter; the isSelect flags on its items hold the popup selection.
     */
    var rankList: List<RankData.DataBean.RankListBean>? = null

    var adid: Long = 0

    var awardGroup: Int = 0

    /**
     * A value of 1 or 2 makes the screen fetch period tabs before any list.
     */
    var extratype: Int = 0

    /**
     * initRequestData must run before any request because it creates workPresenter, and
     * initRecyclerView must run before the list callbacks use myRankAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        getBundleData()
        initRequestData()
        initRecyclerView()
        //需要先查询各个时间段再获取排行榜信息
        if (extratype == 1 || extratype == 2) {
            getRankTab()
        } else {
            findViewById<View>(R.id.ll_tab).visibility = View.GONE
            // Empty start and end times and index 0 request the list with no period.
            getRankList(adid, awardGroup, extratype, "", "", 0)
        }
    }

    private fun setDataBinding() {
        val view = View.inflate(this, R.layout.activity_rank_list, null)
        setTitleVisibility(false, view, "排行榜", false)
        setImmer()
        findViewById<LinearLayout>(R.id.ll_more).setOnClickListener(this)

    }

    /**
     * 拿到跳转携带过来的参数，排名显示需要根据type显示相关内容
     */
    private fun getBundleData() {
        val intent = this.intent
        if (intent != null) {
            // Falls back to -1 when the extra is missing.
            adid = intent.getLongExtra(BUNDLE_ADID, -1)
            awardGroup = intent.getIntExtra(BUNDLE_AWARDGROUP, 0)
            extratype = intent.getIntExtra(BUNDLE_EXTRATYPE, 0)
            LogUtils.i("$adid....$awardGroup....$extratype")
        }
    }

    private fun initRequestData() {
        val instance = BaseApplication.getInstance()
        // If loginData is null, userid stays 0 and token stays null, and Kotlin string
        // concatenation then puts the text "null" into the signature input.
        val loginData = instance!!.longinData
        if (loginData != null) {
            userid = loginData.userid
            token = loginData.token
        }
        time = System.currentTimeMillis()
        workPresenter = WorkPresenter(this, this)
    }

    //获取榜单时间列表
    private fun getRankTab() {
        time = System.currentTimeMillis()
        // MD5 of a fixed-order concatenation of app origin, device id, user id, token, time,
        // request path and app key; changing any part or the order changes the signature.
        val sig: String = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + "" + userid + token + time
                + StringUtils.subStringUrl(RequestCodeSet.RQ_RANK_TAB) + ProjectConfig.APP_KEY)
        workPresenter!!.getRankTab(userid, token, time, sig, adid, awardGroup)
    }

    //获取排行列表
    fun getRankList(adid: Long, awardgroup: Int, extratype: Int, btime: String, etime: String, index: Int) {
        time = System.currentTimeMillis()
        val url = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + "" + userid + token + time + StringUtils.subStringUrl(RequestCodeSet.RQ_WORK_RANK_LIST) + ProjectConfig.APP_KEY;
        val sig: String = MD5Utils.string2MD5(url)
        LogUtils.i(".....$sig")
        workPresenter!!.getRankList(userid, token, time, sig, adid, awardgroup, extratype, btime, etime, index, 0)
    }

    /**
     * Adds one tab per period, with a null or empty range shown as "". The click listener captures
     * this list rather than the field, so clicking position 2 requests the list with item 2's
     * btime, etime and index 2.
     */
    private fun setTab(rankList: List<RankData.DataBean.RankListBean>) {
        for (i in rankList.indices) {
            var range = rankList[i].range
            if (TextUtils.isEmpty(range)) {
                range = ""
            }
            findViewById<CategoryTabStrip>(R.id.tab).addTab(i, range)
        }
        findViewById<CategoryTabStrip>(R.id.tab).setItemClickListener(object : CategoryTabStrip.OnItemClickListener {
            override fun onItemClick(position: Int) {
                LogUtils.i("$position..." + rankList[position].range)
                val btime = rankList[position].btime
                val etime = rankList[position].etime
                getRankList(adid, awardGroup, extratype, btime, etime, position)
            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_more -> {
                // The window's decor view serves as the anchor for the centred popup.
                setCustomeMorePopu(window.decorView)
            }
        }
    }

    /**
     * Opens the period picker. It needs rankList to be set by onGetTopTabSuccess first, because of
     * rankList!!, and it clears every isSelect so the grid opens with nothing selected.
     */
    fun setCustomeMorePopu(attachView: View) {
        //将全部选择状态置为未选择
        for (i in rankList!!.indices) {
            rankList!![i].isSelect = false
        }
        val view = layoutInflater.inflate(R.layout.popu_rank_more, null)
        val recyclerView = view.findViewById<NoScrollRecyclerView>(R.id.rlv)
        val view_top = view.findViewById<View>(R.id.view_top)
        val iv_ranking_left = view.findViewById<ImageView>(R.id.iv_ranking_left)
        val tv_finish = view.findViewById<TextView>(R.id.tv_finish)
        recyclerView.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        // Full-screen popup; being focusable and outside-touchable lets it take back presses and
        // outside taps.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
        rankMoreAdapter = object : RankMoreAdapter(rankList, this) {
            // isSelect is read when the item is bound, so the click toggles the state shown at the
            // last bind, which notifyDataSetChanged refreshes.
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val isSelect = rankList!![position].isSelect
                // Clicking unselected item 1 clears the other items, marks item 1, moves the tab
                // strip to 1, requests that period and closes the popup. Clicking the already
                // selected item only clears it, with no request, and the popup stays open.
                holder.itemView.setOnClickListener {
                    //循环遍历点击的item position，之前的item置为false,点击的置为相反状态
                    for (i in rankList!!.indices) {
                        val btime = rankList!![i].btime
                        val etime = rankList!![i].etime
                        if (i != position) {
                            rankList!![i].isSelect = false
                        } else {
                            rankList!![i].isSelect = !isSelect
                            if (!isSelect) {
                                findViewById<CategoryTabStrip>(R.id.tab).setSelectItem(i)
                                getRankList(adid, awardGroup, extratype, btime, etime, i)
                                popupWindow.dismiss()
                            }
                        }
                    }
                    rankMoreAdapter!!.notifyDataSetChanged()
                }

            }
        }
        recyclerView.adapter = rankMoreAdapter
        iv_ranking_left.setOnClickListener { popupWindow.dismiss() }
        view_top.setOnClickListener { popupWindow.dismiss() }
        // Dismisses, then requests the first selected period, if any. Unlike an item click, this
        // does not move the tab strip, and with nothing selected it only closes.
        tv_finish.setOnClickListener {
            popupWindow.dismiss()
            for (i in rankList!!.indices) {
                val isSelect = rankList!![i].isSelect
                val btime = rankList!![i].btime
                val etime = rankList!![i].etime
                if (isSelect) {
                    getRankList(adid, awardGroup, extratype, btime, etime, i)
                    break
                }
            }
        }
        popupWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0)
    }

    private fun initRecyclerView() {
        myRankAdapter = MyRankAdapter(lists, this)
        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rlv).adapter = myRankAdapter
    }

    /**
     * 获取榜单tab时间列表成功
     */
    override fun onGetTopTabSuccess(obj: RankData?) {
        // A null or empty tab list hides the tabs and the list and shows the empty view.
        rankList = obj!!.data.rankList
        if (rankList != null) {
            if (rankList!!.size > 0) {
                findViewById<View>(R.id.ll_tab).visibility = View.VISIBLE
                findViewById<View>(R.id.ll_empty).visibility = View.GONE
                findViewById<View>(R.id.rlv).visibility = View.VISIBLE
                //获取列表信息
                val bean = rankList!![0]
                val btime = bean.btime
                val etime = bean.etime
                getRankList(adid, awardGroup, extratype, btime, etime, 0)
                //赋值到maintab
                setTab(rankList!!)
            } else {
                findViewById<View>(R.id.ll_tab).visibility = View.GONE
                findViewById<View>(R.id.rlv).visibility = View.GONE
                findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            }
        } else {
            findViewById<View>(R.id.ll_tab).visibility = View.GONE
            findViewById<View>(R.id.rlv).visibility = View.GONE
            findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the tab row; the list and empty views keep their current state.
     */
    override fun onGetTopTabFailure(msg: String?) {
        findViewById<View>(R.id.ll_tab).visibility = View.GONE
    }

    override fun onGetRankListSuccess(obj: RankListData?) {
        // This local variable holds list rows and shadows the rankList field of period tabs.
        val rankList = obj!!.data.rankList
        if (rankList != null && rankList.size > 0) {
            findViewById<View>(R.id.ll_empty).visibility = View.GONE
            findViewById<View>(R.id.rlv).visibility = View.VISIBLE
            // clear plus addAll keeps the list object myRankAdapter holds.
            lists.clear()
            lists.addAll(rankList)
            myRankAdapter!!.notifyDataSetChanged()
        } else {
            // Old rows stay in lists but are hidden behind the empty view.
            findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            findViewById<View>(R.id.rlv).visibility = View.GONE
        }
    }

    /**
     * Shows the empty view without clearing the previous rows.
     */
    override fun onGetRankListFailure(msg: String?) {
        findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
        findViewById<View>(R.id.rlv).visibility = View.GONE
    }
}
