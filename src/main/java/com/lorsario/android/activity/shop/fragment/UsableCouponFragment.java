/*
 * Shows the user's usable coupons in a pull-to-refresh list and, above it, an optional banner and
 * price row taken from the same response. The first lazyLoad builds the views, reads the login id
 * and token, creates the presenter, adapter and refresh listener, then sends the first request.
 * refresh() signs each request with an MD5 key and hands it to the presenter, which answers
 * through onGetUsableListSuccess or onGetUsableListFailure. Those callbacks stop the refresh
 * animation and switch between the list and the empty view. Tapping the banner opens its click
 * target, tapping the empty view sends a new request, and tapping a coupon closes the host
 * activity.
 */
package com.lorsario.android.activity.shop.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.adapter.UsableCouponAdapter;
import com.lorsario.android.activity.shop.bean.UsableCouponData;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * packageName： com.lorsario.android.activity.shop.fragment
 * desc：可用优惠券页面
 */
public class UsableCouponFragment extends LazyLoadFragment implements CoinShopContract.UsableCouponFragmentView, View.OnClickListener {

    /**
     * Empty/error view shown in place of the refresh layout; it is also a tap target that re-sends
     * the request.
     */
    private View noContact;
    private RelativeLayout rlTop;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rlv;
    private UsableCouponAdapter usableCouponAdapter;
    /**
     * Backing list shared with the adapter; it is refilled in place with clear and addAll so the
     * adapter keeps the same reference.
     */
    private ArrayList<UsableCouponData.TypelistBean> lists;
    private CoinShopPerSenter coinShopPerSenter;
    /**
     * Stays 0, and token stays null, when no login data exists; refresh() still sends and signs
     * with those values.
     */
    private long userid;
    private String token;
    private TextView tvTipTitle;
    /**
     * Link target from the first info entry; null until a response carries info, and onClick
     * ignores the banner while it is empty.
     */
    private String click;
    private LinearLayout ll_zj;
    private TextView tv_price;
    private boolean isFirstEnter = true;


    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static UsableCouponFragment newInstance() {
        UsableCouponFragment fragment = new UsableCouponFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void lazyLoad() {
        // Later calls do nothing. A new request after the first comes from pull-to-refresh or a tap on the empty view.
        if (isFirstEnter) {
            initView();
        }
        isFirstEnter = false;
    }

    private void initView() {
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        rlv = findViewById(R.id.rlv);
        noContact = findViewById(R.id.no_contact);
        tvTipTitle = findViewById(R.id.tv_tip_title);
        rlTop = findViewById(R.id.rl_top);
        ll_zj = findViewById(R.id.ll_zj);
        tv_price = findViewById(R.id.tv_price);
        AppUtils.setTextCustomeSize(getActivity(),tv_price);

        TextView tvTipOne = findViewById(R.id.tv_tip_one);
        rlTop.setOnClickListener(this);
        noContact.setOnClickListener(this);
        tvTipOne.setText("还没有抵扣券哦!");

        initRequestData();
        //初始化RecyclerView数据
        initRecyclerView();
        //初始化刷新
        initTwinkLingRefresh();
        //请求数据
        refresh();
    }

    /**
     * Must run before refresh(), which reads userid, token and coinShopPerSenter.
     */
    private void initRequestData() {
        //获取用户id信息
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(UsableCouponFragment.this, getActivity().getApplicationContext());
    }

    /**
     * The key concatenates app-from, device id, userid, token, timestamp, the path substring and
     * the app key with no separators, then MD5s the result. The same time value is passed to the
     * presenter alongside it, so key and timestamp stay consistent.
     */
    private void refresh() {
        long time = System.currentTimeMillis();
        String md5KeyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_VoucherList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(md5KeyCoode);
        LogUtils.i("....." + md5KeyCoode);
        coinShopPerSenter.getUsableCouponList(userid, token, time, md5KeyCoode);
    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        // Anonymous subclass attaches a new click listener on every bind, so a recycled holder
        // always carries the current one; any tap closes the host activity.
        usableCouponAdapter = new UsableCouponAdapter(lists, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) rlv.getItemAnimator()).setSupportsChangeAnimations(false);
        rlv.setAdapter(usableCouponAdapter);
    }

    private void initTwinkLingRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));

    }

    /**
     * 停止刷新的动画
     */
    private void stopRefreshAnima() {
        // Both are stopped so the header closes whichever kind of refresh was running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetUsableListSuccess(final UsableCouponData obj) {
        // Runs first so the animation ends on every success path, including an empty list.
        stopRefreshAnima();
        List<UsableCouponData.TypelistBean> typelist = obj.getTypelist();
        List<UsableCouponData.InfoBean> infoBeans = obj.getInfo();
        // A non-empty typelist replaces the contents. A null or empty one hides the list and shows
        // the empty view without clearing lists, so older items remain in the adapter.
        if (typelist != null && typelist.size() > 0) {
            noContact.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            lists.clear();
            lists.addAll(typelist);
            usableCouponAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
        }
        // Only the first info entry is used; with no info, the banner and price row keep their
        // previous state.
        if (infoBeans != null && infoBeans.size() > 0) {
            UsableCouponData.InfoBean infoBean = infoBeans.get(0);
            String newtitle = infoBean.getNewtitle();
            String newvouchermoney = infoBean.getNewvouchermoney();
            // Exact string match: "0" hides the price row, while "5" shows "5元" and "0.00" is
            // still shown.
            if ("0".equals(newvouchermoney)) {
                ll_zj.setVisibility(View.GONE);
            } else {
                ll_zj.setVisibility(View.VISIBLE);
                tv_price.setText(newvouchermoney+"元");
            }
            click = infoBean.getClick();
            // The banner needs both a title and a target; the title is parsed as HTML before
            // display.
            if (TextUtils.isEmpty(newtitle) || TextUtils.isEmpty(click)) {
                rlTop.setVisibility(View.GONE);
            } else {
                rlTop.setVisibility(View.VISIBLE);
                tvTipTitle.setText(Html.fromHtml(newtitle));
            }

        }
    }

    @Override
    public void onGetUsableListFailure(String msg) {
        // The message is unused; the empty view is shown, and tapping it retries.
        stopRefreshAnima();
        smartRefreshLayout.setVisibility(View.GONE);
        noContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top:
                if (!TextUtils.isEmpty(click)) {
                    AppUtils.goNextPager(getActivity(), click);
                }
                break;
            case R.id.no_contact:
                refresh();
                break;
        }
    }
}
