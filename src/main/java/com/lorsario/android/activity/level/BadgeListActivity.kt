/*
 * Shows a paged list of badge or growth-value detail records for the logged-in user. onCreate
 * reads the user id and token, builds the presenter, and reads the list type from the launch
 * intent. It then sets up the recycler and pull-to-refresh and requests page one. Each request
 * carries an MD5 signature built with the current timestamp and goes through the presenter, which
 * calls back onGetBadgeListSuc or onGetBadgeListFail. The isRefresh flag and pgindex carry state
 * from each request to its callback: a refresh replaces the list from page 1, and load-more
 * appends the next page, stepping the page back if the request fails.
 */
package com.lorsario.android.activity.level

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.activity.level.adapter.BadgeListAdapter
import com.lorsario.android.activity.level.data.BadgeListBean
import com.lorsario.android.activity.level.mvp.LeveContract
import com.lorsario.android.activity.level.mvp.LevePresenter
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.databinding.ActivityBadgeListBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils

/**
 * Description: 徽章明细界面
 */
class BadgeListActivity : BaseActivity() , LeveContract. BadgeListView{

    companion object {
        /**
         * The index extra becomes the list type; initView reads it back under the same key and
         * uses 1 if it is absent.
         */
        fun launch(activity: Activity, index: Long) {
            val intent = Intent(activity, BadgeListActivity::class.java)
            intent.putExtra("index", index)
            activity.startActivity(intent)
        }
    }
    private lateinit var mBinding: ActivityBadgeListBinding
    private lateinit var levePresenter: LevePresenter
    /**
     * If there is no login data, userid stays 0 and token stays null, and both are still sent.
     */
    private var userid: Long = 0
    private var token: String? = null
    private var isRefresh: Boolean = true
    /**
     * The adapter gets this same list reference, so rows added or cleared here appear after
     * notifyDataSetChanged.
     */
    private val list: MutableList<BadgeListBean.DataBean.ListBean> = ArrayList()
    private var pgindex: Int = 1
    private var pgsize = 10
    private var ctype: Long = 1
    private lateinit var  badgeListAdapter:BadgeListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_badge_list);
        initImmersionBar("#ffffff", true, R.id.top_view)
        initBaseParams()
        initView()
        initRecycler()
        initRefresh()
        getData()
    }

    private fun initView() {
        // This must run before initRecycler, because the adapter is built with ctype.
        ctype = intent.getLongExtra("index", 1)
        initToolbar(mBinding.bar.toolbar, true, "")
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back)
        // A ctype of 1 selects the first title and empty-tip texts; any other value selects the
        // second.
        mBinding.bar.tvTitle.setText(if(ctype==1L) "成长值明细" else "徽章明细")
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip.text = if(ctype==1L) "还没有成长值明细！" else "还没有徽章明细哦！"
    }

    private fun initBaseParams() {
        val userInfo = BaseApplication.getInstance().longinData
        if (userInfo != null) {
            userid = userInfo.userid
            token = userInfo.token
        }
        levePresenter = LevePresenter(this, this);
    }

    private fun initRecycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
         badgeListAdapter = BadgeListAdapter(this, list,ctype.toInt())
        recyclerView.adapter = badgeListAdapter
    }

    private fun initRefresh() {
        mBinding.smartRefresh.setOnRefreshListener {
            isRefresh = true
            getData()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            isRefresh = false
            getData()
        }
        mBinding.smartRefresh.setRefreshFooter(InformationBottomRefreshView(this, 60))
        mBinding.smartRefresh.setRefreshHeader(InformationTopRefreshView(this, 46))
    }

    private fun getData() {
        val timeStamp = System.currentTimeMillis()
        // The parts are joined in a fixed order: app source, device id, user id, token, timestamp,
        // shortened endpoint path and app key. The same timestamp is sent with the request.
        val signKey = (ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timeStamp
                + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetDetail.ashx") + ProjectConfig.APP_KEY);
        val md5SignKeyCoode = MD5Utils.string2MD5(signKey)
        // A refresh resets to page 1, and load-more moves to the next page before sending, for
        // example from 1 to 2.
        if(isRefresh){
            pgindex = 1
        }else{
            pgindex += 1
        }
        levePresenter.getBadgeList(userid, token, timeStamp, md5SignKeyCoode,pgindex,pgsize, ctype.toInt())
    }

    override fun onGetBadgeListSuc(obj: BadgeListBean.DataBean) {
        // A refresh drops the old rows before the new page is added.
        if(isRefresh){
            list.clear()
            mBinding.smartRefresh.finishRefresh()
        }else{
            mBinding.smartRefresh.finishLoadMore()
        }
        // A null or empty page adds nothing, and the adapter is not notified.
        val flux = obj!!.flux
        if (flux != null && flux.size > 0) {
            list.addAll(flux)
            badgeListAdapter.notifyDataSetChanged()
        }
        if ( list.size > 0) {
            mBinding.noContact.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE

            // The end tip is hidden only when the row count is a multiple of 10 and this page
            // brought rows. For example, 20 rows after a full page hides it, while 23 rows or an
            // empty page shows it.
            if(list.size%10==0&&flux!=null&&flux.size!=0){
                mBinding.llBottomTip.visibility = View.GONE
            }else{
                mBinding.llBottomTip.visibility = View.VISIBLE
            }

        } else {
            // When there are no rows at all, the empty view is shown instead of the list and the
            // end tip.
            mBinding.noContact.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.llBottomTip.visibility = View.GONE
        }
    }

    override fun onGetBadgeListFail() {
        // A failed refresh shows the empty view even if rows from an earlier load are still in the
        // list.
        if(isRefresh){
            mBinding.smartRefresh.finishRefresh()
            mBinding.noContact.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.llBottomTip.visibility = View.GONE
        }else{
            // This undoes the increment from getData, so the next load-more asks for the same page
            // again.
            pgindex -= 1
            mBinding.smartRefresh.finishLoadMore()
        }
    }
}
