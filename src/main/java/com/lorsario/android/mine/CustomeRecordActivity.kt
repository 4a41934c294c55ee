/*
 * Shows the user's coin detail list in a pull-to-refresh view. On creation it reads the signed-in
 * user's id and token, wires the adapter to the shared lists buffer and starts a refresh. Pulling
 * down calls refresh and pulling up calls loadMore; both sign the request by hashing a
 * concatenated key and pass it to MyCenterPresenter. The presenter answers through
 * onGetTaskListSuccess or onGetTaskListFailure, which stop both refresh animations and switch
 * between the list and the empty placeholder.
 */
package com.lorsario.android.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.mine.adapter.TaskRecordAdapter
import com.lorsario.android.mine.data.TaskRecordData
import com.lorsario.android.mine.mvp.MyCenterContract
import com.lorsario.android.mine.mvp.MyCenterPresenter
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.refreshview.InformationBottomRefreshView
import com.lorsario.android.weight.refreshview.InformationTopRefreshView
import kotlinx.android.synthetic.main.activity_custome_record.*

class CustomeRecordActivity : BaseActivity(), MyCenterContract.TaskRecordView {

    private var userid: Long = 0
    private var time: Long = 0
    private var token: String = ""
    private lateinit var keyCode: String
    private var md5KeyCoode: String = ""
    private var myCenterPresenter: MyCenterPresenter? = null

    private var taskRecordAdapter: TaskRecordAdapter? = null
    // The adapter holds this list by reference and it is only mutated in place, so
    // notifyDataSetChanged sees every change.
    private var lists = ArrayList<TaskRecordData.DataBean.ItemsBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.activity_custome_record, null)
        setTitleVisibility(false, view, "金币明细", false)
        setImmer()
        initView()
        // Must run after initView, since refresh reads the userid and token that initRequestData
        // sets.
        refresh()
    }

    private fun initView() {
        initRequestData()
        initRecyclerView()
        initRefresh()
        tv_tip_one.text = "您当前没有金币明细哦"
    }

    private fun initRequestData() {
        // Throws if there is no application instance or no signed-in user, so the screen cannot
        // open without a login.
        userid = BaseApplication.getInstance()?.longinData?.userid ?: throw NullPointerException()
        token = BaseApplication.getInstance()?.longinData?.token.toString()
        time = System.currentTimeMillis()
        myCenterPresenter = MyCenterPresenter(this, this)
    }

    private fun initRecyclerView() {
        taskRecordAdapter = TaskRecordAdapter(lists, this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = taskRecordAdapter
    }

    private fun initRefresh() {
        tlrl.setOnRefreshListener {
            refresh()
        }
        tlrl.setRefreshHeader(InformationTopRefreshView(this, 46) as RefreshHeader)
        tlrl.setOnLoadMoreListener {
            loadMore()
        }
        tlrl.setRefreshFooter(InformationBottomRefreshView(this, 60) as RefreshFooter)
    }


    private fun refresh() {
        time = System.currentTimeMillis()
        // The key is, in order, APP_FROM, the device id, userid, token, the current time, the
        // trimmed request path and APP_KEY. The same time value is hashed here and sent with the
        // request, so both must come from this single read.
        keyCode = ProjectConfig.APP_FROM + (BaseApplication.getInstance() ?: throw NullPointerException())?.let {
            AppUtils.getDeviceId(it)
        } + userid.toString() + token + time + StringUtils.subStringUrl(RequestCodeSet.RQ_JINBI_LIST) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)

        if (myCenterPresenter == null) {
            myCenterPresenter = MyCenterPresenter(this, this)
        }
        myCenterPresenter?.refreshTaskList(userid, token, time, md5KeyCoode)
                ?: throw NullPointerException()
    }


    private fun loadMore() {
        time = System.currentTimeMillis()
        keyCode = ProjectConfig.APP_FROM + (BaseApplication.getInstance() ?: throw NullPointerException())?.let {
            AppUtils.getDeviceId(it)
        } + userid.toString() + token + time + StringUtils.subStringUrl(RequestCodeSet.RQ_JINBI_LIST) + ProjectConfig.APP_KEY
        md5KeyCoode = MD5Utils.string2MD5(keyCode)
        // Unlike refresh, this does not recreate the presenter, and it throws if the presenter is
        // missing.
        myCenterPresenter?.loadMoreTaskList(userid, token, time, md5KeyCoode)
                ?: throw NullPointerException()
    }

    override fun onGetTaskListSuccess(obj: TaskRecordData?) {
        // A response that carries no items is treated as an empty page.
        val items = obj?.data?.items ?: emptyList<TaskRecordData.DataBean.ItemsBean>()
        tlrl.finishRefresh()
        tlrl.finishLoadMore()
        // When the presenter reports that the list is to be cleared, the new page replaces the old
        // rows; otherwise it is appended, e.g. 10 shown rows plus a 10-item page give 20.
        if (myCenterPresenter?.isClearDataTaskList() ?: throw NullPointerException()) {
            lists.clear()
        }
        lists.addAll(items)
        taskRecordAdapter?.notifyDataSetChanged()
        // The placeholder appears only when the combined list is empty, so an empty appended page
        // keeps earlier rows visible.
        if (lists.size > 0) {
            no_contact.visibility = View.GONE
            tlrl.visibility = View.VISIBLE
        } else {
            tlrl.visibility = View.GONE
            no_contact.visibility = View.VISIBLE

        }
    }

    override fun onGetTaskListFailure(msg: String) {
        tlrl.finishRefresh()
        tlrl.finishLoadMore()
        // A failed request leaves existing rows as they are and shows the placeholder only if
        // nothing was loaded before.
        if (lists.size > 0) {
            no_contact.visibility = View.GONE
            tlrl.visibility = View.VISIBLE
        } else {
            tlrl.visibility = View.GONE
            no_contact.visibility = View.VISIBLE

        }
    }


    companion object {
        fun launch(activity: FragmentActivity?) {
            val intent = Intent(activity, CustomeRecordActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
