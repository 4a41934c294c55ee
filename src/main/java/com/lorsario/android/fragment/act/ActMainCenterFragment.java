/*
 * Shows the activity-centre home screen: a vertical tab list beside a pager that cannot be swiped,
 * both built from the tab list the presenter returns. On the first lazyLoad call it binds the
 * views, reads the login data, builds the presenter and asks it for the tab list with a signed
 * request. The presenter answers through onGetActivitySuccess, which builds one ActCenterFragment
 * page per tab and the matching tab list. A tab tap marks that entry checked, redraws the list,
 * jumps the pager to the same index and calls AppUtils.buryingPoit with an id picked by the tab's
 * stype.
 */
package com.lorsario.android.fragment.act;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.ActCenterFragment;
import com.lorsario.android.actcenter.adapter.ActTabAdapter;
import com.lorsario.android.actcenter.data.ActCenterTitleBean;
import com.lorsario.android.actcenter.mvp.ActivityCenterContract;
import com.lorsario.android.actcenter.mvp.ActivityCenterPresenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.fragment.adapter.CustomFragmentPagerAdapter;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心首页
 */
public class ActMainCenterFragment extends LazyLoadFragment implements ActivityCenterContract.ActivityCenterView {

    private TextView tvTitle;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private NoScrollViewPager viewPager;
    private RecyclerView recyclerTab;
    //请求参数
    private long userid = 0;
    private String token = "";
    private ActivityCenterPresenter activityCenterPresenter;
    /**
     * Guards lazyLoad so views, presenter and request are set up once, however often lazyLoad
     * runs.
     */
    private boolean isFirstEnter = true;

    public static ActMainCenterFragment newInstance() {
        ActMainCenterFragment actCenterFragment = new ActMainCenterFragment();
        return actCenterFragment;

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_act_main_center;
    }

    @Override
    protected void lazyLoad() {
        // getParams must run before getData, which uses the presenter, userid and token it sets.
        // initView must also run before the response arrives, because the callback fills viewPager
        // and recyclerTab.
        if (isFirstEnter) {
            initView();
            getParams();
            getData();
            AppUtils.buryingPoit(getActivity(), 892);
        }
        isFirstEnter = false;
    }

    private void getParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        activityCenterPresenter = new ActivityCenterPresenter(this, getActivity());
    }


    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        recyclerTab = (RecyclerView) findViewById(R.id.recycler_tab);
        // Pushes the title below the status bar: top margin = status bar height + 12 dp in pixels.
        // For example, a 72 px status bar plus 36 px for the 12 dp gives a 108 px margin.
        MarginUtils.setMargin(tvTitle, 0, ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 12), 0, 0);
    }

    private void getData() {
        long time = System.currentTimeMillis();
        // The key is a plain concatenation in a fixed order: app source, device id, userid, token,
        // time, the endpoint path from StringUtils.subStringUrl, then ProjectConfig.APP_KEY. The
        // same time value is passed to the presenter, so it must not be re-read between building
        // the key and sending it.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+ userid + token + time + StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        activityCenterPresenter.getActivityData(userid,token,time,md5KeyCoode);
    }

    @Override
    public void onGetActivitySuccess(ActCenterTitleBean obj) {
        List<ActCenterTitleBean.TypelistBean> typelist = obj.getTypelist();
        // An empty list builds neither pager nor tabs, so the screen stays empty. A non-empty list
        // is needed because initRecyclerTab checks entry 0.
        if (typelist.size() > 0) {
            initViewPager(typelist);
            initRecyclerTab(typelist);
        }
    }

    @Override
    public void onGetActivityFailure(String msg) {

    }

    private void initViewPager(List<ActCenterTitleBean.TypelistBean> typelist) {
        fragments.clear();
        for (int i = 0; i < typelist.size(); i++) {
            // Each page gets its tab's stype as a string, so page i always belongs to tab i.
            fragments.add(ActCenterFragment.newInstance("" + typelist.get(i).getStype()));
        }

        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        // viewpager初始化
        String[] titleList = new String[typelist.size()];
        for (int i = 0; i < typelist.size(); i++) {
            titleList[i] = typelist.get(i).getTypename();
        }

        for (int i = 0; i < titleList.length; i++) {
            adapter.addFrag(fragments.get(i), titleList[i]);
        }
        // Keeps every page alive: with 4 tabs the limit is 4, so switching tabs never recreates a
        // page.
        viewPager.setOffscreenPageLimit(titleList.length);
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(true);//不可滑动
        viewPager.setCurrentItem(0, false);

    }

    private void initRecyclerTab(List<ActCenterTitleBean.TypelistBean> typelist) {
        // Marks the first tab checked to match page 0, which initViewPager selects.
        typelist.get(0).setChecked(true);
        recyclerTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerTab.setNestedScrollingEnabled(false);
        ActTabAdapter actTabAdapter = new ActTabAdapter(getActivity(), typelist);
        recyclerTab.setAdapter(actTabAdapter);
        // The listener changes the same typelist the adapter displays, so notifyDataSetChanged
        // redraws the new checked state.
        actTabAdapter.setOnItemClick(position -> {
            for (int i = 0; i < typelist.size(); i++) {
                if (i == position) {
                    typelist.get(i).setChecked(true);
                } else {
                    typelist.get(i).setChecked(false);
                }
            }
            actTabAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position, false);
            int stype = typelist.get(position).getStype();
            // Only stype 0 to 4 send an id; any other stype switches the page without calling
            // buryingPoit.
            if (stype == 0) {
                AppUtils.buryingPoit(getActivity(), 615);
            } else if (stype == 1) {
                AppUtils.buryingPoit(getActivity(), 621);
            } else if (stype == 2) {
                AppUtils.buryingPoit(getActivity(), 627);
            } else if (stype == 3) {
                AppUtils.buryingPoit(getActivity(), 633);
            } else if (stype == 4) {

                AppUtils.buryingPoit(getActivity(), 896);
            }
        });
    }

}
