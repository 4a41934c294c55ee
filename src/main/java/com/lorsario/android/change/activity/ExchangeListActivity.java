/*
 * Shows a two-column grid of exchangeable items for one category (pid/cid from the launching
 * Intent) and lets the user re-sort it by default order, heat or price, reloading after each
 * change. Each pull-down or pull-up rebuilds a timestamped MD5 signature and hands it with the
 * filters to ChangePresenter. The presenter answers through onGetExchangeListSuccess/Failure, and
 * its hasMoreDataExchangeList and isClearDataExchangeList flags decide whether the shared lists is
 * replaced or appended and whether load-more stays on. Tapping a grid cell opens
 * ProductDetailActivity when its tradetype is "1", otherwise ExchangeDetailActivity.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.adapter.ExchangeListAdapter;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivityExchangeListBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;
import com.lorsario.android.weigth.decoration.ToolDividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :兑换部分列表
 */

public class ExchangeListActivity extends BaseActivity implements ChangeContract.ExchangeListView {

    private static final String BUNDLE_TITLE = "title";
    private static final String BUNDLE_PID = "pid";
    private static final String BUNDLE_CID = "cid";
    /**
     * Holds the user's egg count; getBundleData copies it into highGoldeggs as the upper bound of
     * the list request.
     */
    private static final String BUNDLE_EGGS = "eggs";//已有的金蛋
    private static final String BUNDLE_TYPE = "type";

    private ActivityExchangeListBinding mBinding;
    private String pid = "";
    private String cid = "";
    private String lowGoldeggs = "";
    /**
     * Only assigned from the Intent; lowGoldeggs is never changed in this class, so requests
     * always send it as "".
     */
    private String highGoldeggs = "";
    /**
     * Server sort code: "3" default, "0" heat, "2" or "1" for the two price directions chosen in
     * click.
     */
    private String orderType = "";
    private String title;
    /**
     * Stays 0 (and token stays "") when no login data exists; requests are still sent with these
     * values.
     */
    private long userid = 0;//用户ID
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    private String token = "";
    private ChangePresenter changePresenter;
    private ExchangeListAdapter exchangeListAdapter;
    private ArrayList<ExchangeListData.ItemsBean> lists;
    /**
     * Direction the next price tap will request; reset to true whenever heat or default is chosen.
     */
    private boolean isUp = true;//是否向上，默认正序


    /**
     * Takes eggs as a String, unlike ExchangeSuccessActivity.launch, which passes longs.
     */
    public static void launch(Activity context, String title, String pid, String cid, String eggs) {
        Intent intent = new Intent(context, ExchangeListActivity.class);
        intent.putExtra(BUNDLE_TITLE, title);
        intent.putExtra(BUNDLE_PID, pid);
        intent.putExtra(BUNDLE_CID, cid);
        intent.putExtra(BUNDLE_EGGS, eggs);
        context.startActivity(intent);
    }


    //region  Activity 生命周期方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first because every later step reads mBinding; getBundleData must precede
        // initToolbar so the title is set.
        initDataBinding();
        getBundleData();
        initRequestData();
        initToolbar();
        // Highlights the default tab to match the orderType "3" set in getBundleData.
        setStatue(1);
        initTwinkLingRefresh();
        initRecyclerView();
        // Placed last so the presenter, refresh listener and backing list all exist before the
        // first onRefresh request fires.
        mBinding.tlrl.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //endregion

    /**
     * 初始化一些与请求相关的变量
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // The presenter calls back into this activity through the ChangeContract.ExchangeListView
        // methods below.
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }


    /**
     * Bound from the layout; every branch changes orderType and then triggers a fresh refresh so
     * the list reloads in the new order.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_hot://热度
                orderType = "0";
                isUp = true;
                setStatue(2);

                break;
            case R.id.tv_current://默认
                orderType = "3";
                isUp = true;
                setStatue(1);
                break;
            case R.id.ll_sort_price://价格
                // Trace: first price tap has isUp true, so orderType becomes "2", isUp flips to
                // false and setStatue(3) shows img_sort_price_up; the second tap sends "1", flips
                // isUp back to true and shows the down icon.
                if (isUp) {
                    orderType = "2";
                } else {
                    orderType = "1";
                }
                isUp = !isUp;
                setStatue(3);
                break;
        }
        mBinding.tlrl.startRefresh();
    }

    /**
     * Highlights the active tab in R.color.profit and blacks out the others; case 3 picks the
     * arrow from isUp after click has already flipped it.
     */
    private void setStatue(int i) {
        switch (i) {
            case 1:
                mBinding.tvCurrent.setTextColor(getResources().getColor(R.color.profit));
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvPrice.setTextColor(getResources().getColor(R.color.black));
                mBinding.ivSort.setBackgroundResource(R.mipmap.img_sort_price);
                break;
            case 2:
                mBinding.tvCurrent.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.profit));
                mBinding.tvPrice.setTextColor(getResources().getColor(R.color.black));
                mBinding.ivSort.setBackgroundResource(R.mipmap.img_sort_price);
                break;
            case 3:
                mBinding.tvCurrent.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvHot.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvPrice.setTextColor(getResources().getColor(R.color.profit));
                if (isUp) {
                    mBinding.ivSort.setBackgroundResource(R.mipmap.img_sort_price_down);
                } else {
                    mBinding.ivSort.setBackgroundResource(R.mipmap.img_sort_price_up);
                }
                break;
        }
    }

    /**
     * 获取Intent 信息
     */
    private void getBundleData() {
        orderType = "3";
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(BUNDLE_TITLE);
            // Uses the literal "eggs", which equals BUNDLE_EGGS.
            highGoldeggs = intent.getStringExtra("eggs");
            pid = intent.getStringExtra(BUNDLE_PID);
            cid = intent.getStringExtra(BUNDLE_CID);
        }

    }

    /*初始化toolbar*/
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText(title);
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_list);
        mBinding.setActivity(this);
        mBinding.setShowEmpty(false);
        initImmersionBar("#ffffff", true, R.id.top_view);
        TextView emptyView = ((TextView) findViewById(R.id.tv_empty));
        // The empty view text is set once here; mBinding.setShowEmpty only toggles whether it is
        // shown.
        emptyView.setText("金蛋不足,暂无可抽取的奖品!");
    }


    /**
     * 初始化刷新控件
     */

    private void initTwinkLingRefresh() {
        //设置下拉HeaderView
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        //设置上拉BottomView
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        mBinding.tlrl.setEnableLoadmore(true);

        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                //当前时间戳
                time = System.currentTimeMillis();
                // Signature input is APP_FROM, device id, userid, token, timestamp, the trimmed
                // request path and APP_KEY concatenated in this order; the same time value is sent
                // alongside md5KeyCoode.
                keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                        + token + time
                        + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeList.ashx")
                        + ProjectConfig.APP_KEY;
                md5KeyCoode = MD5Utils.string2MD5(keyCode);
                LogUtils.i("....." + md5KeyCoode);
                LogUtils.d("ExchangeListActivity", "pid:" + pid + "--cid:" + cid + "--highGoldeggs:" + highGoldeggs);
                refresh(userid, token, time, md5KeyCoode, pid, cid, lowGoldeggs, highGoldeggs, orderType);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                //当前时间戳
                time = System.currentTimeMillis();
                // Same signature recipe as onRefresh; only the presenter method differs.
                keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                        + token + time
                        + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_TradeList.ashx")
                        + ProjectConfig.APP_KEY;
                md5KeyCoode = MD5Utils.string2MD5(keyCode);
                LogUtils.i("....." + md5KeyCoode);
                loadMore(userid, token, time, md5KeyCoode, pid, cid, lowGoldeggs, highGoldeggs, orderType);
            }
        });
    }


    private void refresh(long userid, String token, long time, String md5KeyCode, String pid, String cid,
                         String lowGoldeggs, String highGoldeggs, String orderType) {
        changePresenter.refreshExchangeList(userid, token, time, md5KeyCode, pid, cid, lowGoldeggs, highGoldeggs, orderType);
    }

    private void loadMore(long userid, String token, long time, String md5KeyCode, String pid, String cid,
                          String lowGoldeggs, String highGoldeggs, String orderType) {
        changePresenter.loadMoreExchangeList(userid, token, time, md5KeyCode, pid, cid, lowGoldeggs, highGoldeggs, orderType);
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);//垂直方向
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rlv.setLayoutManager(gridLayoutManager);
        mBinding.rlv.setHasFixedSize(true);
        mBinding.rlv.setNestedScrollingEnabled(false);

        lists = new ArrayList<>();
        // Subclassed inline to attach the click listener; position is captured when the cell is
        // bound and used to look up the item in lists.
        exchangeListAdapter = new ExchangeListAdapter(lists, this) {
            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExchangeListData.ItemsBean itemsBean = lists.get(position);
                        String tradetype = itemsBean.getTradetype();
                        // Only tradetype "1" goes to ProductDetailActivity; empty, null or any
                        // other value falls through to ExchangeDetailActivity.
                        if (!TextUtils.isEmpty(tradetype) && "1".equals(tradetype)) {
                            ProductDetailActivity.launch(ExchangeListActivity.this,  itemsBean);
                        } else {
                            ExchangeDetailActivity.launch(ExchangeListActivity.this,  itemsBean);
                        }
                    }
                });
            }
        };

        mBinding.rlv.setAdapter(exchangeListAdapter);
        mBinding.rlv.addItemDecoration(new ToolDividerGridItemDecoration(this, R.drawable.recycler_line));
    }

    @Override
    public void onGetExchangeListSuccess(ExchangeListData obj) {
        List<ExchangeListData.ItemsBean> items = obj.getItems();
        stopRefreshAnima();
        mBinding.setShowEmpty(false);
        // Load-more is re-enabled or disabled after every response from the presenter's own paging
        // state.
        mBinding.tlrl.setEnableLoadmore(changePresenter.hasMoreDataExchangeList());
        // A refresh response replaces the list; otherwise the new page is appended after the
        // existing items.
        if (changePresenter.isClearDataExchangeList()) {
            lists.clear();
        }
        lists.addAll(items);
        exchangeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetExchangeListFailure(String msg) {
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(changePresenter.hasMoreDataExchangeList());
        // The empty view appears only when the presenter reports a clearing request failed, so a
        // failed page append keeps the items already shown.
        if (changePresenter.isClearDataExchangeList()) {
            mBinding.setShowEmpty(true);
        } else {
            mBinding.setShowEmpty(false);
        }
    }

    /**
     * Both finish calls are made because one callback serves both refresh and load-more.
     */
    private void stopRefreshAnima() {
        mBinding.tlrl.finishRefreshing();//完成刷新,停止动画
        mBinding.tlrl.finishLoadmore();
    }

}
