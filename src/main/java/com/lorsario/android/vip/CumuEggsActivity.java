/*
 * Shows a paged list of award records for the type string passed in the intent; "1" and "2" each
 * set their own titles and show one of two amount columns. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page through VipCenterPresenter. The presenter answers through
 * onGetEggsListSuc or onGetEggsListFail. The shared isRefresh field tells those callbacks whether
 * to replace the list or append to it, and a failed load-more rolls pageno back.
 */
package com.lorsario.android.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.adapter.CumuAdapter;
import com.lorsario.android.vip.data.CumuData;
import com.lorsario.android.vip.mvp.VipCenterContract;
import com.lorsario.android.vip.mvp.VipCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class CumuEggsActivity extends BaseActivity implements VipCenterContract.VipEggsCoinView {
    private Toolbar toolbar;
    private TextView tvTitle, tvInnerTitle, tvCoins, tvEggs, tvName, tvTip;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recylerView;
    private LinearLayout llEmpty;
    private CumuAdapter cumuAdapter;
    private VipCenterPresenter vipPresenter;
    /**
     * The adapter is built with this same list instance, so the list must be changed in place
     * (clear/addAll) rather than reassigned, or the adapter keeps showing the old data.
     */
    private ArrayList<CumuData.AwardListBean> list = new ArrayList<>();
    /**
     * userid and token stay 0 and null when no one is logged in, and those values still go into
     * the signature and the request.
     */
    private long userid;
    private String token;
    /**
     * Pages are numbered from 1; pagesize is fixed at 10 per request.
     */
    private int pageno = 1, pagesize = 10;
    /**
     * Records whether the most recent request was a refresh; the result callbacks read this field,
     * not the getData parameter.
     */
    private boolean isRefresh = true;
    private String type;

    /**
     * 跳转
     */
    public static void launch(Activity activity, String type) {
        // Callers should pass "1" or "2"; any other value leaves the layout's default labels and
        // is still sent to the server and the adapter.
        Intent intent = new Intent(activity, CumuEggsActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cumu_eggs);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // type is null if the intent carries no "type" extra.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvInnerTitle = findViewById(R.id.tv_inner_title);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recylerView = findViewById(R.id.recyler_view);
        llEmpty = findViewById(R.id.ll_empty);
        tvCoins = findViewById(R.id.tv_coins);
        tvEggs = findViewById(R.id.tv_eggs);
        tvName = findViewById(R.id.tv_name);
        tvTip = findViewById(R.id.tv_tip);
        //初始化
        initBaseData();
        // Order matters: initBaseData creates the presenter and loads credentials before getData
        // uses them, and initRecycler needs the type read in onCreate.
        initToolbar();
        initRecycler();
        initRefresh();
        isRefresh = true;
        getData(isRefresh);
    }

    private void initBaseData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        vipPresenter = new VipCenterPresenter(this, this);
    }

    private void initToolbar() {
        // Each branch shows exactly one of the coin and egg columns; for an unknown type neither
        // visibility is touched. The back icon is set in every case.
        if ("2".equals(type)) {
            initToolbar(toolbar, true, "购买已省金额");
            tvTitle.setText("购买已省金额");
            tvInnerTitle.setText("已省金额");
            tvCoins.setVisibility(View.GONE);
            tvEggs.setVisibility(View.VISIBLE);
            tvName.setText("商品名称");
        } else if ("1".equals(type)) {
            initToolbar(toolbar, true, "试玩多奖金额");
            tvTitle.setText("试玩多奖金额");
            tvInnerTitle.setText("多奖金额");
            tvName.setText("试玩名称");
            tvCoins.setVisibility(View.VISIBLE);
            tvEggs.setVisibility(View.GONE);
        }
        toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The field is set before the call so the success callback knows to clear the old
                // rows.
                isRefresh = true;
                getData(isRefresh);
            }
        });
        //刷新头部
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(this, 46));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // Marks the request as an append so the callback keeps the existing rows and
                // finishes the footer instead of the header.
                isRefresh = false;
                getData(isRefresh);
            }
        });
        smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(this, 80));
        // Load-more also starts on its own when the list is scrolled to the bottom, not only on a
        // pull-up.
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        cumuAdapter = new CumuAdapter(this, list, type);
        LinearLayoutManager verManager = new LinearLayoutManager(this);
        verManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerView.setLayoutManager(verManager);
        // Nested scrolling is turned off so the list scrolls smoothly inside the refresh layout.
        recylerView.setNestedScrollingEnabled(false);
        recylerView.setAdapter(cumuAdapter);
    }

    /**
     * 请求接口
     */
    private void getData(boolean isRefresh) {
        // The signature here covers app source, device id, user id, token, time, trimmed path and
        // app key. The page number changes before the request, e.g. after page 1 a load-more asks
        // for page 2, while a refresh resets it to 1.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/VIP/VIP_AwardList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        if (isRefresh) pageno = 1;
        else pageno++;
        vipPresenter.getEggsCoinList(userid, token, time, md5KeyCode, type, pageno, pagesize);
    }

    @Override
    public void onGetEggsListSuc(CumuData obj) {
        // A refresh replaces the rows and a load-more appends them; either way the matching
        // refresh-layout animation is finished.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            list.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // A null award list adds nothing, but the adapter is still notified and the empty state is
        // re-evaluated.
        List<CumuData.AwardListBean> bean = obj.getAwardList();
        if (bean != null) {
            list.addAll(bean);
        }
        cumuAdapter.notifyDataSetChanged();
        // With no rows the list and tip are hidden and the empty view is shown, e.g. a refresh
        // that returns nothing.
        if (list.size() > 0) {
            recylerView.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.GONE);
            recylerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetEggsListFail(String msg) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            // Undoing the increment from getData makes the next load-more request the same page
            // again, e.g. a failed page 3 is retried as 3, not 4.
            pageno--;
            smartRefreshLayout.finishLoadMore();
        }
        ToastUtils.toastShortShow(this, msg);
    }
}
