/*
 * Shows a paged list of gold-egg records in a RecyclerView, with pull-to-refresh and pull-up
 * load-more. onCreate builds the binding, toolbar, list and refresh layout, then creates the
 * presenter and starts the first refresh. A refresh or load-more request is signed by joining app
 * constants, device id, user id, token, current time and an endpoint path, then MD5-hashing the
 * result and passing it to the presenter. The presenter answers through the success or failure
 * callbacks. Both callbacks stop the refresh animations and use the presenter's has-more and
 * clear-data flags to reset or extend the shared list and set the footer state.
 */
package com.lorsario.android.playhall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityEggsListctivityBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.playhall.adapter.EggListAdapter;
import com.lorsario.android.playhall.data.EggsListData;
import com.lorsario.android.playhall.mvp.PlayHallContract;
import com.lorsario.android.playhall.mvp.PlayHallPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.loadmore.LoadMoreWrapper;
import com.lorsario.android.weigth.refresh.CustomeRefreshFooter;
import com.lorsario.android.weigth.refresh.CustomeRefreshHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 金蛋明细
 */
public class EggsListctivity extends BaseActivity implements PlayHallContract.EggsListView {
    private ActivityEggsListctivityBinding mBinding;
    private PlayHallPresenter playHallPresenter;
    private long userid;
    private String token;
    /**
     * Backing list handed to the adapter once; the callbacks change it in place, so it must not be
     * reassigned after initRecyclerView.
     */
    private List<EggsListData.RanklistBean> lists;
    /**
     * Wraps the list adapter and receives the footer state after each response.
     */
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * 对外的 接口
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, EggsListctivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolBar();
        initRecyclerView();
        initTwinkLingRefresh();
        // Must run before refresh(), which calls through playHallPresenter; reversing the two
        // calls would leave the presenter null.
        initRequestData();
        refresh();
    }

    private void initRequestData() {
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        playHallPresenter = new PlayHallPresenter(this,this);

    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_eggs_listctivity);
        initImmersionBar("#ffffff",true,R.id.top_view);
    }

    private void initToolBar() {
        initToolbar(mBinding.bar.toolbar,true,"");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("金蛋明细");
    }


    private void initRecyclerView() {
        lists = new ArrayList<>();
        // The anonymous subclass only calls super, so rows bind exactly as in EggListAdapter.
        EggListAdapter eggListAdapter = new EggListAdapter(lists, this){
            @Override
            public void onBindViewHolder(EggListAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        // The wrapper, not eggListAdapter, is set on the RecyclerView, so footer state changes go
        // through it.
        loadMoreWrapper = new LoadMoreWrapper(eggListAdapter);
        mBinding.rlv.setNestedScrollingEnabled(true);
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rlv.setAdapter(loadMoreWrapper);
    }

    private void initTwinkLingRefresh() {
        mBinding.tlrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mBinding.tlrl.setRefreshHeader(new CustomeRefreshHeader(this));

        mBinding.tlrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadmore();
            }
        });
        mBinding.tlrl.setRefreshFooter(new CustomeRefreshFooter(this));
    }

    private void refresh() {
        long time = System.currentTimeMillis();
        // Login data is read again on every request, so a token changed since onCreate is still
        // used.
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        //md5
        String keycode = ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+ StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx")+ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        // Load-more builds the same key, so only the presenter call differs; the presenter keeps
        // track of which page comes next.
        playHallPresenter.refreshGainsList(userid,token,time,md5KeyCode);
    }

    private void loadmore() {
        long time = System.currentTimeMillis();
        userid = BaseApplication.getInstance().getLonginData().getUserid();
        token = BaseApplication.getInstance().getLonginData().getToken();
        //md5
        String keycode = ProjectConfig.APP_FROM+ AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+ StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx")+ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        playHallPresenter.loadMoreGainsList(userid,token,time,md5KeyCode);
    }

    /**
     * 请求成功
     */
    @Override
    public void onGetEggsListSuccess(EggsListData obj) {
        stopRefreshAnima();
        List<EggsListData.RanklistBean> items = obj.getRanklist();
        // Pull-up load-more stays enabled only while the presenter reports more pages.
        mBinding.tlrl.setEnableLoadMore(playHallPresenter.isMyGainsHasMore());
        LogUtils.i(playHallPresenter.isMyGainsHasMore()+"...");
        // When the presenter flags a clear, as expected after a refresh, the new page replaces the
        // list; otherwise it is appended.
        if (playHallPresenter.isMyGainsIsClearData()){
            lists.clear();
        }
        lists.addAll(items);
        // Footer state 2 is set when more pages remain, 3 when none do.
        if (playHallPresenter.isMyGainsHasMore()) {
            loadMoreWrapper.setLoadState(2);
        } else {
            loadMoreWrapper.setLoadState(3);
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onGetEggsListFailure(String msg) {
        // The list is left as it is on failure, but both animations still stop so the spinner does
        // not stay on screen.
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadMore(playHallPresenter.isMyGainsHasMore());
        if (playHallPresenter.isMyGainsHasMore()) {
            loadMoreWrapper.setLoadState(2);
        } else {
            loadMoreWrapper.setLoadState(3);
        }
    }

    /**
     * Ends both animations because a callback cannot tell whether a refresh or a load-more started
     * the request.
     */
    private void stopRefreshAnima() {
        mBinding.tlrl.finishRefresh();
        mBinding.tlrl.finishLoadMore();
    }
}
