/*
 * Shows the signed-in user's completed tasks as a paged list that can be pulled down to reload or
 * scrolled up to extend. Login data and a presenter are set up first, then page 1 is requested.
 * Each request builds an MD5 key code from client, user and time values and passes it to the
 * presenter with the paging values. The presenter answers through the two view callbacks. These
 * read the shared isRefresh flag to decide whether to replace or append items in taskList, the
 * list the adapter displays, and which refresh animation to finish.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.adapter.TaskCompletedAdapter;
import com.lorsario.android.work.data.TaskCompletedBean;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 已完成任务 <br/>
 */
public class TaskCompletedActivity extends BaseActivity implements View.OnClickListener, WorkContract.TaskCompletedView {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private TaskCompletedAdapter taskCompletedAdapter;
    private TextView tvTitle;
    private ImageView ivBack;
    private View noContact;
    private TextView tvNoMoreData;
    /**
     * Filled from login data in initRequestData; with no login data it stays 0 and token stays
     * null.
     */
    private long userid;
    private String token;
    private WorkPresenter workPresenter;
    /**
     * 1-based page sent to the server; getData resets it on refresh and advances it on load more,
     * and the failure callback steps it back.
     */
    private int pageno = 1;
    private int pagesize = 10;
    /**
     * Set by the refresh and load-more listeners before each request and read by the result
     * callbacks, so they know whether to clear the list and which animation to finish.
     */
    private boolean isRefresh = true;

    /**
     * Handed to the adapter by reference, so adding to or clearing this list changes what the
     * RecyclerView shows once the adapter is notified.
     */
    private List<TaskCompletedBean.ListBean> taskList = new ArrayList<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TaskCompletedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_completed);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Runs before getData so the user id, token and presenter exist for the first request;
        // initView must also precede getData because the callbacks touch its views.
        initRequestData();
        initView();
        getData(isRefresh);
    }

    private void initView() {
        recyclerView = findViewById(R.id.rl_content);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        tvNoMoreData = findViewById(R.id.tv_no_more_data);
        TextView tvTipOne = findViewById(R.id.tv_tip_one);
        TextView tvTipTwo = findViewById(R.id.tv_tip_two);
        tvTipOne.setText("暂无已完成的任务，快去参与吧！");
        tvTipTwo.setVisibility(View.GONE);
        noContact = findViewById(R.id.no_contact);
        initTooBar();
        initRecyclerView();
        initRefresh();
    }

    private void initTooBar() {
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        tvTitle.setText("已完成任务");
        ivBack.setOnClickListener(this);
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        workPresenter = new WorkPresenter(this, this);
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                isRefresh = true;
                getData(isRefresh);
            }
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(this, 46));

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                isRefresh = false;
                getData(isRefresh);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(this, 60));
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        taskCompletedAdapter = new TaskCompletedAdapter(this, taskList);
        recyclerView.setAdapter(taskCompletedAdapter);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name; the callbacks read the field, which the
     * listeners set before calling here.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageno = 1;
        } else {
            // Example: with pages 1 and 2 loaded, pageno is 2, so a load more asks for page 3 with
            // 10 items.
            pageno++;
        }
        long time = System.currentTimeMillis();
        // Joins app source, device id, user id, token, timestamp, the processed endpoint path and
        // the app key; the same timestamp is sent beside the hash.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_CompletedAdlist.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        workPresenter.getTaskCompletedData(userid, token, time, md5KeyCoode, pageno, pagesize);

    }

    @Override
    public void onGetTaskCompletedSuc(TaskCompletedBean obj) {
        // A refresh replaces the list, so old items are dropped before the new page is appended; a
        // load more only appends.
        if (isRefresh) {
            taskList.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        List<TaskCompletedBean.ListBean> list = obj.getList();
        taskList.addAll(list);
        // With any items, the list and the no-more-data line show; an empty refresh result shows
        // the empty-state view instead.
        if (taskList.size() > 0) {
            taskCompletedAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
            tvNoMoreData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
            tvNoMoreData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetTaskCompletedFail(String msg) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            // Undoes the increment from getData, so a failed load of page 3 leaves pageno at 2 and
            // the next load more asks for page 3 again.
            pageno--;
            smartRefreshLayout.finishLoadMore();
        }
        // Items already shown stay visible after a failure; the empty-state view appears only if
        // nothing has loaded yet.
        if (taskList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
            tvNoMoreData.setVisibility(View.GONE);
        }
    }
}
