/*
 * Shows the user's coupon use history in a pull-to-refresh list, which is built the first time
 * lazyLoad runs. That first run binds the views, reads the user id and token from the
 * application's login data, creates the presenter, wires the refresh layout and requests the first
 * page. Refresh and load-more each sign their request with an MD5 of several values and hand it to
 * the presenter, which answers through the success or failure callback. Those callbacks stop the
 * spinners, ask the presenter whether to clear the list and whether more pages exist, switch
 * between the list and the empty view, and set up a tip banner whose tap target is kept in click.
 */
package com.lorsario.android.activity.shop.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.adapter.HistoryCouponAdapter;
import com.lorsario.android.activity.shop.bean.HistoryCouponData;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryCouponFragment extends LazyLoadFragment implements CoinShopContract.HistoryCouponFragmentView, View.OnClickListener {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rlv;
    private LinearLayout noContact;
    private TextView tvTipTitle;
    private CoinShopPerSenter coinShopPerSenter;
    /**
     * These stay at 0 and "" when there is no login data, and are then sent and signed as they
     * are.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Created in initRecyclerView and handed to the adapter, then changed in place, so
     * notifyDataSetChanged shows every change; it is null until the first lazyLoad.
     */
    private ArrayList<HistoryCouponData.UselistBean> lists;//列表数据
    private HistoryCouponAdapter historyCouponAdapter;
    /**
     * Taken from the first info entry of the latest response, whether it succeeded or failed; it
     * stays null until such an entry arrives.
     */
    private String click;//提示栏点击后需要跳转的路径
    private RelativeLayout rlTop;
    /**
     * Cleared after the first lazyLoad, so views, listeners and the first request are set up only
     * once.
     */
    private boolean isFirstEnter = true;

    public static HistoryCouponFragment newInstance() {

        HistoryCouponFragment fragment = new HistoryCouponFragment();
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
        // Later calls do nothing, so listeners and adapters are not attached twice.
        if (isFirstEnter) {
            initView();
        }
        isFirstEnter = false;
    }


    private void initRequestData() {

        //拿到用户登陆的信息
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter must exist before refresh() runs, which initView ensures by calling this
        // method first.
        coinShopPerSenter = new CoinShopPerSenter(this, getActivity().getApplicationContext());

    }


    private void initView() {

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        rlv = (RecyclerView) findViewById(R.id.rlv);
        noContact = (LinearLayout) findViewById(R.id.no_contact);
        tvTipTitle = (TextView) findViewById(R.id.tv_tip_title);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        LinearLayout ll_zj = (LinearLayout) findViewById(R.id.ll_zj);
        TextView tv_price = (TextView) findViewById(R.id.tv_price);
        ll_zj.setVisibility(View.GONE);
        rlTop.setOnClickListener(this);
        noContact.setOnClickListener(this);
        TextView text = (TextView) findViewById(R.id.text);
        text.setText("还没有抵扣券哦!");
        // 初始化数据
        initRequestData();
        // Order matters: the presenter and credentials come first, then lists and the adapter, so
        // a callback from refresh() always finds a list to fill.
        initRecyclerView();
        initTwinkLingRefresh();
        refresh();

    }

    private void initRecyclerView() {

        lists=new ArrayList<>();
        // The override only calls super, so binding behaves exactly as in HistoryCouponAdapter.
        historyCouponAdapter = new HistoryCouponAdapter(lists, getActivity()) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) rlv.getItemAnimator()).setSupportsChangeAnimations(false);
        rlv.setAdapter(historyCouponAdapter);


    }

    /**
     *
     * 初始化刷新控件
     */
    private void initTwinkLingRefresh() {
        // 下拉刷新回调
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                LogUtils.i("onRefresh");
                //延迟400毫秒  请求数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 400);
            }
        });
        //设置刷新头部
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));

        // 底部加载更多回调
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                LogUtils.i("onLoadMore");
                loadMore();

            }
        });
        InformationBottomRefreshView footer = new InformationBottomRefreshView(getActivity(), 60);
        smartRefreshLayout.setRefreshFooter(footer);
        // With auto load-more on, reaching the list's end calls onLoadMore by itself; the
        // callbacks turn loading off once the presenter reports no more pages.
        smartRefreshLayout.setEnableAutoLoadMore(true);

    }


    /**
     * 刷新
     */
    private void refresh() {

        long time = System.currentTimeMillis();
        // The timestamp is part of the signed string, so each request's signature differs;
        // loadMore builds the same string, so a change here must be made there too.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_VoucherUseList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        coinShopPerSenter.refreshCouponList(userid,token,time,md5KeyCoode);

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_VoucherUseList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        coinShopPerSenter.loadMoreCouponList(userid,token,time,md5KeyCoode);

    }

    /**
     * 停止刷新的动画
     */
    private void stopRefreshAnima() {
        // Both are finished because the callback cannot tell whether a refresh or a load-more
        // started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 请求抵扣券的记录成功
     * @param obj
     */
    @Override
    public void onGetHistoryListSuccess(HistoryCouponData obj) {

        stopRefreshAnima();
        List<HistoryCouponData.UselistBean> uselist = obj.getUselist();
        List<HistoryCouponData.InfoBean> infoBeans = obj.getInfo();
        //是否还有更多数据
        smartRefreshLayout.setEnableLoadMore(coinShopPerSenter.hasMoreDataExchangeList());
        //是否刷新  刷新的话 需要清空集合
        if (coinShopPerSenter.isClearDataExchangeList()) {
            lists.clear();
        }

        lists.addAll(uselist);
        // 数据刷新
        historyCouponAdapter.notifyDataSetChanged();

        //刷新完毕之后判断控件显示状态
        if (lists != null && lists.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
        }

        // With no info entries, the banner keeps its previous visibility and click keeps its old
        // value.
        if (infoBeans!=null&&infoBeans.size()>0){

            HistoryCouponData.InfoBean infoBean = infoBeans.get(0);
            String title = infoBean.getTitle();//标题
            click = infoBean.getClick();
            //接口若是没有返回动态的标题和需要跳转的路径     使其按钮隐藏  否则正常显示
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(click)) {

                rlTop.setVisibility(View.GONE);
            } else {
                rlTop.setVisibility(View.VISIBLE);
                // The title is parsed as HTML, so markup sent in it renders as styled text.
                tvTipTitle.setText(Html.fromHtml(title));
            }
        }


    }

    /**
     * 请求抵扣券的记录失败
     *
     * @param obj
     * @param msg
     */
    @Override
    public void onGetHistoryListFailure(HistoryCouponData obj, String msg) {
        stopRefreshAnima();
        smartRefreshLayout.setEnableLoadMore(coinShopPerSenter.hasMoreDataExchangeList());
        // Rows already loaded are kept on failure; the empty view appears only when a refresh
        // failed with nothing loaded, so a failed load-more leaves existing rows visible.
        if (coinShopPerSenter.isClearDataExchangeList() && lists.size() == 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            noContact.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noContact.setVisibility(View.GONE);
        }
        // obj may be null on failure, and then the banner and click are left unchanged.
        if (obj!=null){
            List<HistoryCouponData.InfoBean> infoBeans = obj.getInfo();
            if (infoBeans!=null&&infoBeans.size()>0){
                HistoryCouponData.InfoBean infoBean = infoBeans.get(0);
                String title = infoBean.getTitle();//标题
                click = infoBean.getClick();
                //接口若是没有返回动态的标题和需要跳转的路径     使其按钮隐藏  否则正常显示
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(click)) {
                    rlTop.setVisibility(View.VISIBLE);
                    tvTipTitle.setText(Html.fromHtml(title));
                } else {
                    rlTop.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                //根据接口返回的路径跳转
                if (!TextUtils.isEmpty(click)) {
                    AppUtils.goNextPager(getActivity(), click);
                }
                break;
            case R.id.no_contact:
                // Tapping the empty view requests again right away, without the 400 ms delay that
                // the pull gesture adds.
                refresh();
                break;
        }
    }
}
