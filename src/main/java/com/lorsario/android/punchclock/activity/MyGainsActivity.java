/*
 * Shows a user's challenge statistics and a paged list of challenge records, both loaded through
 * PunckClockPresenter, which reports back through the MyGainsView methods here. Before each
 * request, the code rebuilds time, userid, token and an MD5 keycode, so the timestamp and the hash
 * always match. Whenever the screen returns to the front, onResume loads the summary and reloads
 * the list. Pulling down calls refresh and loading more calls loadmore. After each list response,
 * the presenter's has-more and clear-data flags decide whether old rows are dropped, whether
 * load-more stays enabled and which state the footer shows.
 */
package com.lorsario.android.punchclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityMyGainsBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.punchclock.adapter.MyGainsAdapter;
import com.lorsario.android.punchclock.data.MyGainsBaseData;
import com.lorsario.android.punchclock.data.MyGainsData;
import com.lorsario.android.punchclock.mvp.PunckClockContract;
import com.lorsario.android.punchclock.mvp.PunckClockPresenter;
import com.lorsario.android.punchclock.refreshview.PunckClockBottomRefreshView;
import com.lorsario.android.punchclock.refreshview.PunckClockTopRefreshView;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.loadmore.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyGainsActivity extends BaseActivity implements PunckClockContract.MyGainsView {

    private ActivityMyGainsBinding mBinding;

    private PunckClockPresenter punckClockPresenter;

    /**
     * refresh, loadmore and getBaseInfo reassign these request fields before every call. keycode
     * keeps the unhashed string of the most recent request.
     */
    private String token;
    private String keycode;
    private long userid;
    private long time;

    /**
     * Set from the first summary item and passed to the coin detail screen. It stays 0.0 until a
     * summary response arrives.
     */
    private double balance;
    private MyGainsAdapter myGainsAdapter;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Holds the records of every loaded page. A response flagged as clear-data empties it first;
     * any other response appends to it.
     */
    private ArrayList<MyGainsData.ItemsBean> lists;


    public static void launch(Activity context) {
        Intent intent = new Intent(context,MyGainsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setTranslucentBar(this);
        setDataBinding();
        initView();
    }

    private void setDataBinding(){
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_my_gains);
        mBinding.setActivity(this);
    }

    private void initView() {
        initToolBar();
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
    }

    private void initToolBar(){
        initToolbar(mBinding.toolbar,true,"");
        mBinding.toolbar.setNavigationIcon(R.mipmap.img_punchclock_back);
        mBinding.tvTitle.setText("我的战绩");
        mBinding.tvRight.setText("挑战币明细");
    }

    private void initRequestData() {
        time = System.currentTimeMillis();
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The presenter receives this activity as its view, so its results arrive through the
        // onGet callbacks below.
        punckClockPresenter = new PunckClockPresenter(this,getApplicationContext());

    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        myGainsAdapter = new MyGainsAdapter(lists,this){
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };

        // The RecyclerView gets the wrapper, not the adapter itself. The wrapper carries the
        // footer whose load state is set after each list response.
        loadMoreWrapper = new LoadMoreWrapper(myGainsAdapter);
        mBinding.rlv.setNestedScrollingEnabled(true);
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(loadMoreWrapper);

    }

    private void initTwinkLingRefresh(){
        PunckClockTopRefreshView headerView = new PunckClockTopRefreshView(this);
        mBinding.tlrl.setHeaderView(headerView);
        PunckClockBottomRefreshView loadingView = new PunckClockBottomRefreshView(this);
        mBinding.tlrl.setBottomView(loadingView);
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setAutoLoadMore(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                refresh();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                loadmore();
            }
        });
    }

    private void refresh(){
        // Login data is read directly here. onResume returns before calling refresh when that data
        // is absent.
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        // The keycode recipe is app-from, device id, userid, token, time, the trimmed user-record
        // path and the app key, joined in that order and then MD5-hashed.
        StringBuilder keycodeSb = new StringBuilder();
        keycodeSb.append(ProjectConfig.APP_FROM);
        keycodeSb.append(AppUtils.getDeviceId(BaseApplication.getInstance()));
        keycodeSb.append(userid);
        keycodeSb.append(token);
        keycodeSb.append(time);
        keycodeSb.append(StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx"));
        keycodeSb.append(ProjectConfig.APP_KEY);
        keycode = keycodeSb.toString();
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.refreshGainsList(userid,token,time,md5KeyCode);

    }

    /**
     * Builds the same keycode as refresh for the same endpoint. Only the presenter call differs.
     */
    private void loadmore(){
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        StringBuilder keycodeSb = new StringBuilder();
        keycodeSb.append(ProjectConfig.APP_FROM);
        keycodeSb.append(AppUtils.getDeviceId(BaseApplication.getInstance()));
        keycodeSb.append(userid);
        keycodeSb.append(token);
        keycodeSb.append(time);
        keycodeSb.append(StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx"));
        keycodeSb.append(ProjectConfig.APP_KEY);
        keycode = keycodeSb.toString();
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.loadMoreGainsList(userid,token,time,md5KeyCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no login data, both the summary request and the list request are skipped, since
        // each reads the user id and token from it.
        if (BaseApplication.getInstance().getLonginData() == null) {
            return;
        }
        getBaseInfo();
        refresh();
    }

    /**
     * Uses the same recipe with the user-info endpoint path, so its hash differs from the list
     * requests even at the same instant.
     */
    private void getBaseInfo(){
        time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        StringBuilder keycodeSb = new StringBuilder();
        keycodeSb.append(ProjectConfig.APP_FROM);
        keycodeSb.append(AppUtils.getDeviceId(BaseApplication.getInstance()));
        keycodeSb.append(userid);
        keycodeSb.append(token);
        keycodeSb.append(time);
        keycodeSb.append(StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx"));
        keycodeSb.append(ProjectConfig.APP_KEY);
        keycode = keycodeSb.toString();
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        punckClockPresenter.getGainsBaseInfo(userid,token,time,md5KeyCode);

    }

    /**
     * Only tv_right is handled. It opens the coin detail screen with the balance from the last
     * summary response.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                ChallengeCoinDetailActivity.launch(this,balance);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetBaseInfoSuccess(MyGainsBaseData obj) {
        if (obj != null){
            List<MyGainsBaseData.ItemsBean> listitems = obj.getItems();
            // Only the first summary item is shown. A null or empty list leaves the previous
            // values on screen.
            if (listitems != null && listitems.size() > 0 ){
                MyGainsBaseData.ItemsBean itemsBean = listitems.get(0);
                if (itemsBean != null){
                    balance = itemsBean.getBalance();
                    double sumgive = itemsBean.getTotaltake();
                    double sumget = itemsBean.getTotalbring();
                    int successday = itemsBean.getWinday();
                    // The doubles are shown through string concatenation, so 12.5 displays as
                    // "12.5" and a whole 3 displays as "3.0".
                    mBinding.tvMoney.setText(balance+"");
                    mBinding.tvSumGive.setText(sumgive+"");
                    mBinding.tvSumGet.setText(sumget+"");
                    mBinding.tvJoinDay.setText(itemsBean.getTotalday()+"");
                    mBinding.tvSuccessDay.setText(successday+"");
                }
            }
        }
    }

    @Override
    public void onGetBaseInfoFailure(String msg) {

    }

    @Override
    public void onGetGainsListSuccess(MyGainsData obj) {
        // Stops both animations because this one callback serves refresh responses and load-more
        // responses alike.
        stopRefreshAnima();
        List<MyGainsData.ItemsBean> listitems = obj.getItems();
        // Load-more is enabled or disabled from the presenter's has-more flag after every page.
        mBinding.tlrl.setEnableLoadmore(punckClockPresenter.isMyGainsHasMore());
        // When the presenter flags the response as a fresh start, the old rows are dropped before
        // the new ones are added. Otherwise the page is appended.
        if (punckClockPresenter.isMyGainsIsClearData()){
            lists.clear();
        }
        lists.addAll(listitems);
        if (punckClockPresenter.isMyGainsHasMore()){
            // Footer state 2 is set while more pages remain, and 3 once the last page has arrived.
            loadMoreWrapper.setLoadState(2);
        }else {
            loadMoreWrapper.setLoadState(3);
        }
    }

    private void stopRefreshAnima(){
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }



    @Override
    public void onGetGainsListFailure(String msg) {
        stopRefreshAnima();
        // On failure nothing is added to the list, but the animations stop, and load-more and the
        // footer state follow the presenter's current has-more flag, just as on success.
        mBinding.tlrl.setEnableLoadmore(punckClockPresenter.isMyGainsHasMore());
        if (punckClockPresenter.isMyGainsHasMore()){
            loadMoreWrapper.setLoadState(2);
        }else {
            loadMoreWrapper.setLoadState(3);
        }
    }
}
