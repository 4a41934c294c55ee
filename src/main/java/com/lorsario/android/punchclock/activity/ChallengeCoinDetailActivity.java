/*
 * Shows a user's challenge-coin balance and a paged, pull-to-refresh list of coin movements.
 * onCreate wires the binding, toolbar, the balance passed by launch, the presenter, the list and
 * the refresh layout, then requests the first page and the balance. Each request builds a fresh
 * MD5-signed key from login data and the current time and hands it to PunckClockPresenter. The
 * presenter answers through the ChallengeCoinDetailView callbacks and decides whether a page
 * replaces or extends the list and whether more pages remain.
 */
package com.lorsario.android.punchclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityChallengeCoinDetailBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.punchclock.adapter.ChallengeCoinDetailAdapter;
import com.lorsario.android.punchclock.data.ChallengeCoinDetailData;
import com.lorsario.android.punchclock.data.MyGainsBaseData;
import com.lorsario.android.punchclock.mvp.PunckClockContract;
import com.lorsario.android.punchclock.mvp.PunckClockPresenter;
import com.lorsario.android.punchclock.refreshview.PunckClockBottomRefreshView;
import com.lorsario.android.punchclock.refreshview.PunckClockTopRefreshView;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.loadmore.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class ChallengeCoinDetailActivity extends BaseActivity implements PunckClockContract.ChallengeCoinDetailView{

    private ActivityChallengeCoinDetailBinding mBinding;


    /**
     * This is the extra key under which launch stores the balance as a double.
     */
    private static final String BUNDLE_CHANGE_COIN = "challenge_coin";
    private PunckClockPresenter punckClockPresenter;

    private LoadMoreWrapper loadMoreWrapper;
    private ArrayList<ChallengeCoinDetailData.ItemsBean> lists;
    private ChallengeCoinDetailAdapter challengeCoinDetailAdapter;
    private String keycode;
    private long time;
    private long userid;
    private String token;
    /**
     * The passed balance is shown at once, until the base-info request replaces it.
     */
    public static void launch(Activity activity, double gold){
        Intent intent = new Intent(activity, ChallengeCoinDetailActivity.class);
        intent.putExtra(BUNDLE_CHANGE_COIN, gold);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must come first because each later step uses mBinding. The presenter must
        // exist before refresh and getBaseInfo run.
        setDataBinding();
        initToolbar();
        getBundleData();
        initRequestData(); // 1.初始化activity所需的请求数据
        initRecyclerView();
        initTwinkLingRefresh();
        refresh(); // 2.获取挑战币明细
        getBaseInfo(); // 3.获取挑战币数量
    }


    private void setDataBinding(){
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_coin_detail);
    }

    private void initToolbar(){
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("挑战币明细");
    }

    private void getBundleData(){
        Intent intent = getIntent();
        if(intent!=null){
            // A missing extra falls back to 0. String concatenation renders 3.0 as "3.0" and 12.5
            // as "12.5".
            double challengeCoin = intent.getDoubleExtra(BUNDLE_CHANGE_COIN, 0);
            mBinding.tvMoney.setText(challengeCoin+"");
        }
    }

    /**
     * 初始化所需的网络请求数据
     */
    private void initRequestData(){
        // Every request method below overwrites these fields again, so these values only serve
        // until the first request.
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        // The activity passes itself as the view that receives the presenter's results.
        punckClockPresenter = new PunckClockPresenter(this, getApplicationContext());
    }


    private void initRecyclerView(){
        // This same list object is given to the adapter, and the success callback mutates it in
        // place.
        lists = new ArrayList<>();
        challengeCoinDetailAdapter = new ChallengeCoinDetailAdapter(lists, this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };

        // The wrapper, not the adapter, is set on the RecyclerView, and its load state drives the
        // footer.
        loadMoreWrapper = new LoadMoreWrapper(challengeCoinDetailAdapter);
        mBinding.rlv.setNestedScrollingEnabled(true);
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(loadMoreWrapper);
    }


    /* 初始化可下拉刷新列表 */
    private void initTwinkLingRefresh(){
        PunckClockTopRefreshView headerView = new PunckClockTopRefreshView(this);
        mBinding.tlrl.setHeaderView(headerView);
        PunckClockBottomRefreshView loadingView = new PunckClockBottomRefreshView(this);
        mBinding.tlrl.setBottomView(loadingView);

        // Load-more starts enabled, and each result then resets it from the presenter's has-more
        // flag.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setAutoLoadMore(true);

        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // A pull-down reloads both the first page and the balance.
                refresh();

                getBaseInfo();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                loadmore();
            }

        });
    }


    /**
     * 刷新数据
     */
    private void refresh(){
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        // The key joins the app source, device id, user id, token, time, the trimmed endpoint path
        // and the app key. The list requests use UserMoneyFlux here, and the balance request uses
        // UserInfo.
        keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx") + ProjectConfig.APP_KEY;
        // Only the MD5 digest is sent. time goes both into the digest and as its own argument, so
        // both must come from the same value.
        String md5KeyCode = MD5Utils.string2MD5(keycode);

        // refresh and loadmore build identical keys and differ only in which presenter method they
        // call, which handles the paging.
        punckClockPresenter.refreshChallengeCoinDetailList(userid, token, time, md5KeyCode);
    }

    /**
     * 获取基本信息
     */
    private void getBaseInfo(){
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);

        punckClockPresenter.getChallengeCoinBaseInfo(userid, token, time, md5KeyCode);
    }

    private void loadmore(){
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);

        punckClockPresenter.loadMoreChallengeCoinDetailList(userid, token, time, md5KeyCode);
    }

    /**
     * 获取基本信息成功
     * @param obj
     */
    @Override
    public void onGetBaseInfoSuccess(MyGainsBaseData obj) {
        // Only the first item's balance is shown. A null result or an empty list leaves the
        // previous text in place.
        if(obj!=null){
            List<MyGainsBaseData.ItemsBean> items = obj.getItems();
            if(items!=null && items.size()>0){
                MyGainsBaseData.ItemsBean itemsBean = items.get(0);
                if(itemsBean!=null) {
                    double balance = itemsBean.getBalance();
                    mBinding.tvMoney.setText(balance+"");
                }
            }
        }
    }

    /**
     * 获取基本信息失败
     * @param msg
     */
    @Override
    public void onGetBaseInfoFailure(String msg) {

    }

    /**
     * 获取明细成功
     * @param obj
     */
    @Override
    public void onGetChallengeCoinDetailSuccess(ChallengeCoinDetailData obj) {
        stopRefreshAnima();
        // Unlike the base-info callback, obj and its items are used without null checks, so both
        // must be non-null here.
        List<ChallengeCoinDetailData.ItemsBean> items = obj.getItems();
        mBinding.tlrl.setEnableLoadmore(punckClockPresenter.isMyChallengeCoinDetailHasMore()); // 是否开启加载更多
        // When the presenter's clear flag is set, the new page replaces the list; otherwise it is
        // appended.
        if(punckClockPresenter.isMyChallengeCoinDetailIsClearData()) lists.clear();
        lists.addAll(items);
        if(punckClockPresenter.isMyChallengeCoinDetailHasMore()) {
            // State 2 shows the loaded footer and state 3 shows no more data, following the
            // has-more flag.
            loadMoreWrapper.setLoadState(2); // 加载完成
        }else{
            loadMoreWrapper.setLoadState(3); // 没有更多
        }
    }


    /**
     * 停止刷新下来动画
     */
    private void stopRefreshAnima() {
        // Both animations are stopped because either a pull-down or a load-more may have started
        // the request.
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }

    /**
     * 获取明细失败
     * @param msg
     */
    @Override
    public void onGetChallengeCoinDetailFailure(String msg) {
        // On failure the list is left unchanged. Only the animations, the load-more switch and the
        // footer state are reset from the presenter's flag.
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(punckClockPresenter.isMyChallengeCoinDetailHasMore());
        if(punckClockPresenter.isMyChallengeCoinDetailHasMore()) {
            loadMoreWrapper.setLoadState(2); // 加载完成
        }else{
            loadMoreWrapper.setLoadState(3); // 没有更多
        }
    }
}
