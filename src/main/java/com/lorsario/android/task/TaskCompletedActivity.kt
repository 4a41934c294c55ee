/*
 * Lists the user's completed tasks ten at a time, with pull-to-refresh and load-more. onCreate
 * reads the user id and token from the application's login data, creates the presenter, binds the
 * RecyclerView to taskList and requests page one. Every request goes through getData, which sets
 * pageno and builds the sign. The presenter answers through onGetTaskCompletedSuc or
 * onGetTaskCompletedFail. Both callbacks read the isRefresh field to decide whether to replace or
 * append rows and which refresh animation to end.
 */
package com.lorsario.android.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.TaskCompletedAdapter
import com.lorsario.android.task.data.TaskCompletedBean
import com.lorsario.android.task.mvp.WorkContract
import com.lorsario.android.task.mvp.WorkPresenter
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.refreshview.InformationBottomRefreshView
import com.lorsario.android.weight.refreshview.InformationTopRefreshView
import kotlinx.android.synthetic.main.activity_task_completed.*

/**
 * Description:已完成任务
 */
class TaskCompletedActivity : BaseActivity(), WorkContract.TaskCompletedView {

    // Holds 1 after a refresh. Each load-more raises it by one, and a failed load-more lowers it
    // again.
    private var pageno = 1
    private val pagesize = 10
    private var userid: Long = 0
    private var token: String? = null
    private lateinit var workPresenter: WorkPresenter

    // The callbacks read this field, not getData's parameter, so it must be set before each
    // request.
    private var isRefresh = true

    // The adapter holds this same list, so it is changed in place and never reassigned.
    private val taskList = mutableListOf<TaskCompletedBean.DataBean.ListBean>()
    private lateinit var taskCompletedAdapter: TaskCompletedAdapter

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, TaskCompletedActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @SuppressLint("InflateParams") val view = View.inflate(this, R.layout.activity_task_completed, null)
        setTitleVisibility(false, view, "已完成任务", false)
        setImmer()
        initRequestData()
        initView()
        getData(isRefresh)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_tip_one).text = "暂无已完成的任务，快去参与吧！"
        initRecyclerView()
        initRefresh()
    }

    private fun initRequestData() {
        // The instance and its login data are both force-unwrapped, so opening this screen needs a
        // logged-in session.
        BaseApplication.getInstance()!!.run {
            longinData!!.run {
                this@TaskCompletedActivity.userid = this.userid
                this@TaskCompletedActivity.token = this.token
            }
        }
        workPresenter = WorkPresenter(this, this)
    }


    private fun initRefresh() {
        smart_refresh_layout.run {
            setOnRefreshListener {
                isRefresh = true
                getData(isRefresh)
            }
            setRefreshHeader(InformationTopRefreshView(this@TaskCompletedActivity, 46))
            setOnLoadMoreListener {
                isRefresh = false
                getData(isRefresh)
            }
            setRefreshFooter(InformationBottomRefreshView(this@TaskCompletedActivity, 60))
            setEnableAutoLoadMore(true)
        }
    }

    private fun initRecyclerView() {
        recycler_view.run {
            layoutManager = LinearLayoutManager(this@TaskCompletedActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            taskCompletedAdapter = TaskCompletedAdapter(this@TaskCompletedActivity, taskList)
            adapter = taskCompletedAdapter
        }
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageno = 1
        } else {
            pageno++
        }
        // The sign is built from these values joined in order: app source, device id, user id,
        // token, this timestamp, the part of the task-complete path returned by subStringUrl, and
        // the app key. The same timestamp is also passed with the request.
        val timestamp = System.currentTimeMillis()
        val sign = MD5Utils.string2MD5(
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!)
                    + userid.toString() + token + timestamp + StringUtils.subStringUrl(RequestCodeSet.RQ_TASK_COMPLETE)
                    + ProjectConfig.APP_KEY
        )

        workPresenter.getTaskCompletedData(userid, token, timestamp, sign, pageno, pagesize)
    }

    override fun onGetTaskCompletedSuc(obj: TaskCompletedBean?) {
        // A refresh clears the old rows before adding the new ones, and load-more appends. For
        // example, after two full pages the list has 20 rows, and a refresh leaves only the rows
        // from the new page one.
        if (isRefresh) {
            taskList.clear()
            smart_refresh_layout.finishRefresh()
        } else {
            smart_refresh_layout.finishLoadMore()
        }
        val list = obj!!.data.list
        taskList.addAll(list)
        if (taskList.size > 0) {
            taskCompletedAdapter.notifyDataSetChanged()
            recycler_view.visibility = View.VISIBLE
            no_contact.visibility = View.GONE
            tv_no_more_data.visibility = View.VISIBLE
        } else {
            recycler_view.visibility = View.GONE
            no_contact.visibility = View.VISIBLE
            tv_no_more_data.visibility = View.GONE
        }
    }

    override fun onGetTaskCompletedFail(msg: String?) {
        if (isRefresh) {
            smart_refresh_layout.finishRefresh()
        } else {
            // Undoes getData's increment so that the next load-more asks for the same page. For
            // example, a failed request for page 3 sets pageno back to 2.
            --pageno
            smart_refresh_layout.finishLoadMore()
        }
        // Rows already shown stay visible after a failure. The empty state appears only when the
        // list has no rows.
        if (taskList.isEmpty()) {
            recycler_view.visibility = View.GONE
            no_contact.visibility = View.VISIBLE
            tv_no_more_data.visibility = View.GONE
        }
    }
}
