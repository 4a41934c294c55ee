package com.lorsario.android.actcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.adapter.ActCenterTitleAdapter;
import com.lorsario.android.actcenter.data.ActCenterTitleBean;
import com.lorsario.android.actcenter.mvp.ActivityCenterContract;
import com.lorsario.android.actcenter.mvp.ActivityCenterPresenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心：顶部是活动分类（act_Tab_Tablist），每个分类一页 ActCenterFragment。
 * 以 startActivityForResult 打开，活动项可带结果码关闭本页（见 CenterItemAdapter.finsh）。
 */
public class ActivityCenterActivity extends BaseActivity implements ActivityCenterContract.ActivityCenterView {

    private RecyclerView recyclerTitle;
    private NoScrollViewPager viewPager;
    private final ArrayList<ActCenterTitleBean.TypelistBean> typelist = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private ActCenterTitleAdapter titleAdapter;
    private ActivityCenterPresenter activityCenterPresenter;
    //请求参数
    private long userid = 0;
    private String token = "";

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ActivityCenterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_center);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();
        initParams();
        getData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("活动中心");
        recyclerTitle = findViewById(R.id.recycler_title);
        viewPager = findViewById(R.id.viewPager);
        recyclerTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new ActCenterTitleAdapter(this, typelist);
        recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClick(position -> {
            for (int i = 0; i < typelist.size(); i++) {
                typelist.get(i).setChecked(i == position);
            }
            titleAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position, false);
        });
    }

    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        activityCenterPresenter = new ActivityCenterPresenter(this, this);
    }

    private void getData() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx") + ProjectConfig.APP_KEY;
        activityCenterPresenter.getActivityData(userid, token, time, MD5Utils.string2MD5(keyCode));
    }

    @Override
    public void onGetActivitySuccess(ActCenterTitleBean obj) {
        List<ActCenterTitleBean.TypelistBean> list = obj.getTypelist();
        if (list == null || list.isEmpty()) {
            return;
        }
        typelist.clear();
        typelist.addAll(list);
        typelist.get(0).setChecked(true);
        titleAdapter.notifyDataSetChanged();
        fragments.clear();
        for (ActCenterTitleBean.TypelistBean bean : typelist) {
            fragments.add(ActCenterFragment.newInstance("" + bean.getStype()));
        }
        viewPager.setAdapter(new FragmentPagersAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onGetActivityFailure(String msg) {
    }
}
