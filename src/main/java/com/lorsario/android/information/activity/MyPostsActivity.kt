/*
 * Shows the signed-in user's own posts in a two-column staggered grid, with pull-to-refresh and
 * load-more. Resume, pull and load-more all go through getData, which signs the request and asks
 * the presenter for one page. The presenter answers through onGetMyPotsDataSuc or
 * onGetMyPotsDataSucFail. Those callbacks read isRefresh to decide whether to replace or append to
 * list, which the adapter reads directly. pageno moves forward before a load-more and moves back
 * when that page fails or comes back empty.
 */
package com.lorsario.android.information.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.adapter.MyPostsAdapter
import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.mvp.FindPageContract
import com.lorsario.android.information.mvp.FindPagePreSenter
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import kotlinx.android.synthetic.main.activity_my_posts.*

class MyPostsActivity : BaseActivity(), View.OnClickListener, FindPageContract.MyPotsView {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun launch(activity: Context) {
            val intent = Intent(activity, MyPostsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var mFindPagePreSenter: FindPagePreSenter
    // If there is no login data, userid stays 0 and token stays null, and both are still sent and
    // signed as they are.
    private var userid: Long = 0
    private var token: String? = null
    // This is the same instance handed to the adapter in initRecycler, so each change to it here
    // is followed by notifyDataSetChanged.
    private val list = ArrayList<EggCircleBean.DataBean.InnerData>()
    private var pageno: Int = 1
    private var pagesize: Int = 10
    private lateinit var mMyPostsAdapter: MyPostsAdapter
    // The response callbacks read this flag, so every caller sets it before calling getData.
    private var isRefresh = true
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_posts)
        initImmersionBar("#80ffffff", true, R.id.top_view)
        initParams()
        initView()
        initRefresh()
        initRecycler()
        AppUtils.buryingPoit(this,867)
    }

    override fun onResume() {
        // Each time the screen becomes visible, including right after onCreate and on return from
        // the edit screen, page 1 is loaded again.
        super.onResume()
        isRefresh = true
        getData()
    }

    private fun initParams() {
        // The presenter calls back into this activity as the view, so getData in onResume depends
        // on this running first in onCreate.
        mFindPagePreSenter = FindPagePreSenter(this, this)
        val longinData = BaseApplication.getInstance().getLonginData()
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
    }

    private fun initView() {
        tv_title.text = "我的帖子"
        val radius = ScreenUtils.dip2px(0, this).toFloat()
        BackGradientDrawableUtils.setBackCornersGradient(smart_refresh_layout, intArrayOf(Color.parseColor("#80ffffff"), Color.parseColor("#fff9f9f9")), floatArrayOf(radius, radius, radius, radius), GradientDrawable.Orientation.TOP_BOTTOM);
        view_title.setBackgroundColor(Color.parseColor("#80ffffff"))
        var radiu1 = ScreenUtils.dip2px(90, this).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(tv_submit, Color.parseColor("#FE6040"), floatArrayOf(radiu1, radiu1, radiu1, radiu1))
        iv_back.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
    }

    private fun initRefresh() {
        smart_refresh_layout.setOnRefreshListener {
            isRefresh = true
            getData()
        }
        smart_refresh_layout.setRefreshHeader(InformationTopRefreshView(this, 46))

        smart_refresh_layout.setOnLoadMoreListener {
            isRefresh = false
            getData()
        }
        smart_refresh_layout.setRefreshFooter(InformationBottomRefreshView(this, 60))
    }

    private fun initRecycler() {
        // Two columns, stacked vertically.
        recycler_view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler_view.isNestedScrollingEnabled = false
        mMyPostsAdapter = MyPostsAdapter(this, list)
        recycler_view.adapter = mMyPostsAdapter
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.tv_submit -> EditPostsActivity.launch(this, 1)
        }
    }


    private fun getData() {
        // In Kotlin string concatenation, a null token becomes the text "null" and userid becomes
        // its decimal digits.
        val timestamp = System.currentTimeMillis()
        // Request signature: MD5 over the app, device, user, time and endpoint fields
        val content = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + timestamp + StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY
        var contentJM = MD5Utils.string2MD5(content)
        // A refresh asks for page 1 and resets pageno only once it succeeds. A load-more moves to
        // the next page before the request, so pageno already points at the page being asked for.
        if (!isRefresh) {
            pageno++
        }
        // For example, with pageno at 1, a load-more asks for page 2. A refresh always asks for
        // page 1, even while pageno is still 3 from earlier loads.
        mFindPagePreSenter.getMyPotsData(userid, token, timestamp, contentJM, "getmylist", if (isRefresh) 1 else pageno, pagesize)
    }

    override fun onGetMyPotsDataSuc(obj: EggCircleBean) {
        if (isRefresh) {
            smart_refresh_layout.finishRefresh()
            // On a successful refresh the old items are cleared even when the new page is empty,
            // so an empty response leaves the empty view showing.
            list.clear()
            pageno = 1
            mMyPostsAdapter.notifyDataSetChanged()
        } else {
            smart_refresh_layout.finishLoadMore()
        }
        val dataBean = obj.dataBean

        val innerData = dataBean.innerData
        if (innerData != null && innerData.size > 0) {
            list.addAll(innerData)
            mMyPostsAdapter.notifyDataSetChanged()
        } else {
            if (!isRefresh) {
                // For example, load-more asked for page 3 and got nothing, so pageno goes back to
                // 2 and the next load-more asks for 3 again.
                pageno--
            }
        }
        // The empty view follows the final list size on both paths.
        if (list.size <= 0) {
            ll_empty.visibility = View.VISIBLE
        } else {
            ll_empty.visibility = View.GONE
        }
    }

    override fun onGetMyPotsDataSucFail() {
        // A failed refresh keeps the previous items on screen and only stops the header animation.
        if (isRefresh) {
            smart_refresh_layout.finishRefresh()
        } else {
            // This undoes the increment from getData so the failed page is requested again. A
            // failed refresh leaves pageno as it was.
            pageno--
            smart_refresh_layout.finishLoadMore()
        }
    }
}
