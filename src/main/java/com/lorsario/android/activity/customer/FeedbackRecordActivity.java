/*
 * Shows the user's feedback records in a pull-to-refresh list. onCreate reads the login data and
 * builds the presenter before initView, because initView ends by calling getData. getData sends a
 * signed request, and the presenter answers through onGetFeedBackRecordSuc or
 * onGetFeedBackRecordFail. Both callbacks hide the first-load indicator and end any running
 * refresh. A pull on the list runs getData again.
 */
package com.lorsario.android.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.customer.adapter.FeedBackRecordAdapter;
import com.lorsario.android.activity.customer.data.FeedBackRecordBean;
import com.lorsario.android.activity.customer.mvp.CustomerServiceContract;
import com.lorsario.android.activity.customer.mvp.CustomerServicePresenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录activity
 */
public class FeedbackRecordActivity extends BaseActivity implements CustomerServiceContract.FeedBackRecordView {


    private SmartRefreshLayout smartRefreshLayout;
    private Toolbar toolbar;
    private TextView tvTitle;
    private RecyclerView reyclerView;
    private FeedBackRecordAdapter feedBackRecordAdapter;
    private LinearLayout llEmpty;
    private CustomerServicePresenter customerServicePresenter;
    private long userid = 0;
    private String token = "";
    /**
     * Backs the adapter by reference, so it is only ever cleared and refilled and never
     * reassigned.
     */
    private List<FeedBackRecordBean.ListBean> feedlist = new ArrayList<FeedBackRecordBean.ListBean>();
    private View llNetLoaidng;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, FeedbackRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_record);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // This must run before initView, because initView fires the first request and that request
        // needs the presenter, userid and token.
        initBaseData();
        initView();
    }

    /*
     * 初始化View
     *
     * */
    private void initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        toolbar = findViewById(R.id.action_bar);
        tvTitle = findViewById(R.id.tv_title);
        reyclerView = findViewById(R.id.reycler_view);
        llEmpty = findViewById(R.id.ll_empty);
        llNetLoaidng = findViewById(R.id.ll_loading_layout);

        initToolbar();
        initRecycler();
        initRefresh();
        // The full loading layout appears only for the first load; later reloads show only the
        // refresh header.
        llNetLoaidng.setVisibility(View.VISIBLE);
        getData();
    }

    /*
     *
     * 初始化Toolbar
     *
     * */

    private void initToolbar() {
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("反馈记录");
    }

    /*
     * 初始化数据
     *
     * */
    private void initBaseData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        //1.反馈纪律接口
        customerServicePresenter = new CustomerServicePresenter(this, this);
    }

    /*
     *
     * 监听
     *
     * */
    private void initRefresh() {

        // A refresh sends a new request only; the list is cleared when the reply arrives, not when
        // the refresh starts.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                //刷新数据
                getData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(FeedbackRecordActivity.this, 46));
    }

    /*
     *
     * 初始化列表
     *
     * */
    private void initRecycler() {

        feedBackRecordAdapter = new FeedBackRecordAdapter(this, feedlist);
        LinearLayoutManager verManager = new LinearLayoutManager(this);
        verManager.setOrientation(LinearLayoutManager.VERTICAL);
        reyclerView.setLayoutManager(verManager);
        reyclerView.setAdapter(feedBackRecordAdapter);

    }

    /*
     *
     * 请求数据
     *
     * */
    private void getData() {
        // The signature is built the same way as on the customer centre screen; only the endpoint
        // path differs.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        customerServicePresenter.getFeedBackRecord(userid, token, time, md5KeyCoode);
    }

    /*
     *
     * 请求数据成功
     *
     * */
    @Override
    public void onGetFeedBackRecordSuc(FeedBackRecordBean obj) {

        // The refresh is finished before the data is handled, so the header closes even when the
        // list is null.
        smartRefreshLayout.finishRefresh();
        llNetLoaidng.setVisibility(View.GONE);
        // The backing list is cleared and the adapter notified before the response is checked.
        // A null list changes no visibility, while an empty list swaps in the empty view.
        feedlist.clear();
        feedBackRecordAdapter.notifyDataSetChanged();
        List<FeedBackRecordBean.ListBean> list = obj.getList();
        if (list != null) {
            if (list.size() > 0) {
                reyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // The reply's rows are copied into feedlist, not swapped for it, so the adapter
                // keeps its reference.
                feedlist.addAll(list);
                feedBackRecordAdapter.notifyDataSetChanged();
            } else {
                reyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
     *
     * 请求数据失败
     *
     * */
    @Override
    public void onGetFeedBackRecordFail(String msg) {
        // On failure the list and the empty view are left as they were, so an earlier result stays
        // on screen.
        llNetLoaidng.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }
}
