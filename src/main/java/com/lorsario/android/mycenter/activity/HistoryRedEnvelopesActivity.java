/*
 * Shows the user's past red-envelope coupons in a paged list with pull-to-refresh and load-more.
 * Each refresh or load-more sets pageno and isRefresh, then getData sends a signed request through
 * RedEnvelopePresenter. The list callbacks either replace or extend the shared list, notify the
 * adapter and switch between the list and the empty view. A toolbar link opens the usage-notes web
 * page.
 */
package com.lorsario.android.mycenter.activity;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.adapter.HistoryRedEnvelopesAdapter;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;
import com.lorsario.android.mycenter.mvp.RedEnvelopeContract;
import com.lorsario.android.mycenter.mvp.RedEnvelopePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.ComH5Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史红包券
 */
public class HistoryRedEnvelopesActivity extends BaseActivity implements View.OnClickListener, RedEnvelopeContract.MyRedEnvelopeView {

    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView recyclerView;
    private HistoryRedEnvelopesAdapter historyRedEnvelopesAdapter;
    private LinearLayout llEmpty;
    private long userid;
    private String token;
    private RedEnvelopePresenter redEnvelopePresenter;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvRight;
    /**
     * Backing list shared with the adapter, changed in place so the adapter keeps the same
     * instance; only notifyDataSetChanged is needed after edits.
     */
    private List<MyRedEnvelopesBean.ItemsBean> list = new ArrayList<>();
    private boolean isRefresh = true;  //是否是下拉刷新
    /**
     * Pages count from 1; each request asks for up to pagesize items.
     */
    private int pageno = 1;
    private int pagesize = 50;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, HistoryRedEnvelopesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_red_envelopes);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Login data and the presenter must be ready before getData runs; the adapter is created
        // in initView, ahead of any result.
        initBaseParams();
        initView();
        getData();
    }

    private void initBaseParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        isRefresh = true;
        redEnvelopePresenter = new RedEnvelopePresenter(this, this);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        llEmpty = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.recyclerView);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);

        tvRight.setOnClickListener(this);
        initToolBar();
        initRefresh();
        initRecyclerView();
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Resets to page 1 and marks the next result to replace the list rather than append.
        isRefresh = true;
        pageno = 1;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        isRefresh = false;
        // Advances the page before the request, and isRefresh false makes the result append.
        pageno = pageno + 1;
        getData();
    }

    private void initRefresh() {
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        // The numbers passed are constructor arguments of the header and footer views, used as
        // given.
        smart_refresh_layout.setRefreshHeader(new InformationTopRefreshView(this, 46));
        smart_refresh_layout.setRefreshFooter(new InformationBottomRefreshView(this, 60));
    }

    private void stopRefreshAndLoadMore() {
        // Both finish calls run on every result, since it is not tracked which gesture started the
        // request.
        smart_refresh_layout.finishRefresh();
        smart_refresh_layout.finishLoadMore();
    }

    private void initToolBar() {
        initToolbar(toolbar, true, "");
        tvRight.setText("使用说明");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("历史红包券");
    }

    private void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        historyRedEnvelopesAdapter = new HistoryRedEnvelopesAdapter(this, list);
        recyclerView.setAdapter(historyRedEnvelopesAdapter);
    }

    private void getData() {
        long time = System.currentTimeMillis();
        // Signature covers app id, device id, userid, token, this timestamp, the list endpoint
        // path and app key, hashed with MD5; time is also sent so the two must match.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/RedCoupon/RC_RedCouponListNew.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        redEnvelopePresenter.getRedCouponList(userid, token, time, md5KeyCoode, pageno, pagesize, 0);
    }

    @Override
    public void getRedCouponListSuc(MyRedEnvelopesBean obj) {
        stopRefreshAndLoadMore();
        List<MyRedEnvelopesBean.ItemsBean> items = obj.getItems();
        if (items != null) {
            // A null items field leaves the current list untouched but still notifies the adapter.
            if (isRefresh) {
                list.clear();
                list.addAll(items);
            } else {
                list.addAll(items);
            }
        }
        historyRedEnvelopesAdapter.notifyDataSetChanged();

        // A page of exactly pagesize items means more may follow. For example, 50 items keeps
        // load-more on, while 37 turns it off. A null items field also keeps it on.
        if (items != null && items.size() != pagesize) {
            smart_refresh_layout.setEnableLoadMore(false);
        } else {
            smart_refresh_layout.setEnableLoadMore(true);
        }

        // Shows the empty view instead of the list whenever nothing has been loaded, including
        // after a refresh that returns no items.
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            smart_refresh_layout.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            smart_refresh_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRedCouponListFail(String msg) {
        stopRefreshAndLoadMore();
        // On failure, loaded items stay visible; the empty view appears only if nothing was
        // loaded.
        if (list.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            smart_refresh_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Opens the usage notes page built from the base URL and tips path in
                // ProjectConfig.
                ComH5Activity.launch(this, ProjectConfig.BASE_URL + ProjectConfig.REDCOUPON_TIPS);
                break;
            default:
                break;
        }
    }
}
