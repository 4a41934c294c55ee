package com.lorsario.android.actcenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.adapter.CenterItemAdapter;
import com.lorsario.android.actcenter.data.ActivityCenterListData;
import com.lorsario.android.actcenter.mvp.ActivityCenterContract;
import com.lorsario.android.actcenter.mvp.ActivityCenterPresenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心的一个分类：该分类（stype）下的活动列表，点击上报后按活动的类型跳转。
 */
public class ActCenterFragment extends LazyLoadFragment implements ActivityCenterContract.ActivityCenterListView {

    private static final String STYPE = "stype";

    private RecyclerView recyclerView;
    private View llEmpty;
    private CenterItemAdapter centerItemAdapter;
    private final List<ActivityCenterListData.ListBean> list = new ArrayList<>();
    private ActivityCenterPresenter activityCenterPresenter;
    private String stype = "";
    //请求参数
    private long userid = 0;
    private String token = "";
    private boolean isFirstEnter = true;

    public static ActCenterFragment newInstance(String stype) {
        ActCenterFragment fragment = new ActCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STYPE, stype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_act_center;
    }

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            initView();
            initParams();
            getData();
        }
        isFirstEnter = false;
    }

    private void initParams() {
        if (getArguments() != null) {
            stype = getArguments().getString(STYPE, "");
        }
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        activityCenterPresenter = new ActivityCenterPresenter(this, getActivity());
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        llEmpty = findViewById(R.id.ll_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        centerItemAdapter = new CenterItemAdapter(getActivity(), list);
        recyclerView.setAdapter(centerItemAdapter);
        centerItemAdapter.setOnClick((eid, position) -> clickData(eid));
    }

    private void getData() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_BannerPicList.ashx") + ProjectConfig.APP_KEY;
        activityCenterPresenter.getActivityListData(userid, token, time, MD5Utils.string2MD5(keyCode), stype);
    }

    /**
     * 上报活动点击
     */
    private void clickData(String eid) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_BannerClickDo.ashx") + ProjectConfig.APP_KEY;
        activityCenterPresenter.getActivityClick(userid, token, time, MD5Utils.string2MD5(keyCode), eid);
    }

    @Override
    public void onGetActivityListSuccess(ActivityCenterListData obj) {
        list.clear();
        if (obj != null && obj.getList() != null) {
            list.addAll(obj.getList());
        }
        centerItemAdapter.notifyDataSetChanged();
        llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetActivityListFailure(String msg) {
        llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
