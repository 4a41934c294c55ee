/*
 * Shows a paged list of CoinRecordData items loaded through DrawRecordViewModel. onCreate builds
 * the recycler before initData, because the observer uses the lateinit adapter. initParam reads
 * the user id and token before the first request is sent. The refresh and load-more listeners set
 * pageno and the isRefresh flag, then call getAdvList again. One observer reads that flag to
 * decide which animation to finish and whether to clear the list before adding the new page.
 */
package com.lorsario.android.mycenter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.BaseVmActivity
import com.lorsario.android.databinding.ActivityCustomeRecordBinding
import com.lorsario.android.information.refreshview.InformationBottomRefreshView
import com.lorsario.android.information.refreshview.InformationTopRefreshView
import com.lorsario.android.login.data.LoginData
import com.lorsario.android.mycenter.adapter.CustomeRecordAdapter
import com.lorsario.android.mycenter.data.CoinRecordData
import com.lorsario.android.mycenter.mvp.DrawRecordViewModel

class CustomeRecordActivity : BaseVmActivity<DrawRecordViewModel>() {

    var mBinding : ActivityCustomeRecordBinding? = null
    /**
     * userid and token stay 0 and empty when no login data is stored, and requests are then sent
     * with these values.
     */
    var userid: Long = 0
    var token: String = ""

    /**
     * This list is passed to the adapter in initRecycler and afterwards only changed in place, so
     * the adapter and this activity see the same rows.
     */
    private var list : java.util.ArrayList<CoinRecordData.Data.ItemsBean> = ArrayList()
    private lateinit var mCustomeRecordAdapter : CustomeRecordAdapter
    private var pageno: Int = 1
    private var pagesize: Int = 10
    /**
     * True for the first load and for pull-to-refresh, false for load-more; the observer reads it
     * to pick the animation to finish and to decide whether to clear list.
     */
    private var isRefresh: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custome_record)
        super.initImmersionBar("#ffffff", true, R.id.top_view)
        super.initToolbar(mBinding!!.withdrawRecordToolbar.toolbar, true, "")
        mBinding!!.withdrawRecordToolbar.toolbar.setNavigationIcon(R.mipmap.img_back)
        mBinding!!.withdrawRecordToolbar.tvTitle.text = "余额明细"
        findViewById<TextView>(R.id.tv_tip_one).text = "暂无余额明细"
        // Order matters: initRecycler creates mCustomeRecordAdapter, which the observer uses, and
        // initParam fills userid and token before initData sends the first request.
        initRecycler()
        initParam()
        initData()
        initRefresh()
    }

    private fun initParam() {
        val longinData: LoginData? = BaseApplication.getInstance().longinData
        if (longinData != null) {
            userid = longinData.userid
            token = longinData.token
        }
    }

    private fun initRecycler() {
        mCustomeRecordAdapter =  CustomeRecordAdapter(list, this)
        mBinding!!.rlv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mBinding!!.rlv.setAdapter(mCustomeRecordAdapter)
    }

    private fun initData() {

        val drawRecordViewModel: DrawRecordViewModel = viewModel as DrawRecordViewModel
        drawRecordViewModel.coustomeRecord.observe(this, androidx.lifecycle.Observer {
            // The animation is finished before the null check, so it stops even when the result is
            // null.
            if (isRefresh)   {
                mBinding!!.smartRefreshLayout.finishRefresh();
            } else    {
                mBinding!!.smartRefreshLayout.finishLoadMore();
            }
            if (it != null) {
                val hasMore = it.hasMore
                // Refresh replaces the rows and load-more appends them: after two pages of 10,
                // list holds 20, and a refresh returning 10 leaves 10.
                if (isRefresh) list.clear()
                list.addAll(it.items)
                mCustomeRecordAdapter.notifyDataSetChanged()
                // The empty view shows only when the whole list is empty, so an empty load-more
                // page keeps the existing rows visible.
                if (list.size > 0) {
                    mBinding!!.noContact.visibility = View.GONE
                } else {
                    mBinding!!.noContact.visibility = View.VISIBLE
                }
            }
        })

        // The first request uses the initial pageno 1 and isRefresh true.
        drawRecordViewModel.getAdvList(pageno,pagesize,userid, token)

    }








    private fun initRefresh() {
        mBinding!!.smartRefreshLayout.setRefreshHeader(
            InformationTopRefreshView(this, 46)
        )
        // Pull-to-refresh goes back to page 1 and marks the request as a refresh, so the observer
        // clears list before adding the new rows.
        mBinding!!.smartRefreshLayout.setOnRefreshListener { refreshLayout ->

            pageno = 1
            isRefresh = true
            val drawRecordViewModel: DrawRecordViewModel = viewModel as DrawRecordViewModel
            drawRecordViewModel.getAdvList(pageno,pagesize,userid, token)

        }

        mBinding!!.smartRefreshLayout.setRefreshFooter(
            InformationBottomRefreshView(this, 60)
        )
        // Load-more raises pageno before the request, for example from 1 to 2, so it asks for the
        // next page of pagesize items.
        mBinding!!.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->

            pageno += 1
            isRefresh = false
            val drawRecordViewModel: DrawRecordViewModel = viewModel as DrawRecordViewModel
            drawRecordViewModel.getAdvList(pageno,pagesize,userid, token)

        }

    }


    companion object {

        /**
         * Opens this screen with no extras; the user id and token come from BaseApplication
         * instead.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, CustomeRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
