/*
 * Shows a horizontal tab strip above a non-swipeable pager of MoneyInnerListFragment pages, all
 * for one "type" argument. On the first lazy load it reads the login data and the argument, binds
 * the views and asks the presenter for the tab list. getNewMoney refills the shared tab list in
 * place and rebuilds every pager page. tabIndex is written by tab clicks and read on each rebuild,
 * so the chosen tab survives a pull-to-refresh. For type "0" it also fetches a floating image
 * whose tap opens the page named in floatclick.
 */
package com.lorsario.android.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.viewpager.ViewPagerChildNoScroller;
import com.lorsario.android.work.adapter.MakeMoneyListTabAdapter;
import com.lorsario.android.work.data.ActBannerImageBean;
import com.lorsario.android.work.data.MakeMoneyTabBean;
import com.lorsario.android.work.mvp.MakeMoneyContract;
import com.lorsario.android.work.mvp.MakeMoneyPersenter;

import java.util.ArrayList;
import java.util.List;

public class MakeMoneyListFragment extends LazyLoadFragment implements MakeMoneyContract.MakeMoneyTabView {

    /**
     * Stay 0 and null when no login data exists, and are still sent in every request and digest.
     */
    private long userid;
    private String token;
    private MakeMoneyPersenter makeMoneyPersenter;
    /**
     * Guards the one-time setup in lazyLoad, so later lazy loads do nothing.
     */
    private boolean isFirstEnter = true;
    private ViewPagerChildNoScroller viewPager;
    private RecyclerView recyclerView;
    private ImageView ivFloat;
    private MakeMoneyListTabAdapter adapter;
    private String type;
    /**
     * Rebuilt on each tab response with one page per tab, or a single page when there are fewer
     * than two tabs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The same instance is handed to the tab adapter, so it is only cleared and refilled in place
     * and then followed by notifyDataSetChanged.
     */
    private List<MakeMoneyTabBean.TypelistBean> list = new ArrayList<>();
    /**
     * Position of the checked tab and current pager page; reset to 0 when it falls outside a new,
     * shorter tab list.
     */
    private int tabIndex = 0;
    /**
     * Page passed to goNextPager on a float tap; null until onGetActBannerSuc has run.
     */
    private String floatclick;
    private int floatctype;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The only place "type" is stored; getArgument reads it back and dereferences the arguments
     * bundle, so the fragment must be made here.
     */
    public static MakeMoneyListFragment newInstance(String type) {
        MakeMoneyListFragment imageFragment = new MakeMoneyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void lazyLoad() {
        // Order matters: getBaseParams creates the presenter and initParam binds the views, and
        // initView needs both to request data and fill views.
        if (isFirstEnter) {
            getBaseParams();
            getArgument();
            initParam();
            initView();
        }
        isFirstEnter = false;

    }


    private void getBaseParams() {
        LoginData effectiveLonginData = BaseApplication.getInstance().getLonginData();
        if (effectiveLonginData != null) {
            this.userid = effectiveLonginData.getUserid();
            this.token = effectiveLonginData.getToken();
        }
        makeMoneyPersenter = new MakeMoneyPersenter(this,getActivity());
    }


    private void getArgument() {
        Bundle bundle = getArguments();
        // May be null; every later check uses "0".equals(type), which is null-safe.
        type = bundle.getString("type");

    }
    private void initParam() {
        viewPager = (ViewPagerChildNoScroller) findViewById(R.id.viewpager);
        recyclerView = (RecyclerView) findViewById(R.id.recyler_view);
        ivFloat = (ImageView) findViewById(R.id.iv_float);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        // A tap before the banner response arrives passes a null floatclick.
        ivFloat.setOnClickListener(v -> {
            AppUtils.buryingPoit(getActivity(), 614);
            AppUtils.goNextPager(getActivity(), floatclick);

        });
    }
    private void initView() {
        initRecyclerView();
        initBaseData();
        initRefresh();
        // Only type "0" requests the floating image, so for other types ivFloat keeps its layout
        // visibility.
        if ("0".equals(type)){
            getImageData();
        }

    }

    private void initRefresh() {
        // A pull re-requests the tab list; both the success and failure callbacks call
        // finishRefresh, so the spinner ends either way.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                initBaseData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
    }

    private void initRecyclerView() {
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(horizontalLayoutManagaer);
        adapter = new MakeMoneyListTabAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // Marks exactly the clicked tab as checked and records it in tabIndex, so a later pager
        // rebuild keeps the same selection.
        adapter.setOnItemClickListener(new MakeMoneyListTabAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                tabIndex = position;
                for (int i=0; i<list.size(); i++) {
                    if (i == position) {
                        list.get(i).setChecked(true);
                    }else {
                        list.get(i).setChecked(false);
                    }

                }
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
    }

    private void initBaseData() {
        long nowDate = System.currentTimeMillis();
        // Digest input is this exact concatenation; nowDate goes both into the digest and into the
        // request, so the two must use the same value.
        String keyCode  = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid +
                token +
                nowDate +
                StringUtils.subStringUrl("/IFS/AdRetrieval/AR_Tab_Tablist.ashx")+
                ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....."+md5KeyCoode);
        makeMoneyPersenter.getNewMoney(userid,token,nowDate,md5KeyCoode,type);
    }

    @Override
    public void getNewMoney(MakeMoneyTabBean obj) {
        // Cleared before the null check, so a null typelist leaves the strip empty and hidden.
        list.clear();
        smartRefreshLayout.finishRefresh();
        List<MakeMoneyTabBean.TypelistBean> typelist = obj.getTypelist();
        if (typelist != null){
            if (typelist.size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
            list.addAll(typelist);
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(View.GONE);
        }
        // Runs on every success, including an empty or null tab list, so the pager always matches
        // the latest response.
        initViewPagerData();

    }

    @Override
    public void getNewMoneyFail(String msg) {
        smartRefreshLayout.finishRefresh();
    }


    private void initViewPagerData() {
        // Example: with 3 tabs and tabIndex 4 from an older, longer list, the else branch below
        // resets tabIndex to 0 and checks the first tab; with 3 tabs and tabIndex 1, tab 1 stays
        // checked.
        if (list != null && list.size() > 1){//有多个tab的情况
            fragments.clear();
            for (int i=0; i<list.size();i++){
                fragments.add(MoneyInnerListFragment.newInstance(type,list.get(i).getStype()));
            }
            //更新tab之后切换tab
            if (list.size() > tabIndex){//有默认选择tab的情况
                for (int i=0; i<list.size();i++){
                    MakeMoneyTabBean.TypelistBean bean = list.get(i);
                    if (tabIndex == i){
                        bean.setChecked(true);
                    }else {
                        bean.setChecked(false);
                    }
                }

            }else {
                for (int i=0; i<list.size();i++){
                    MakeMoneyTabBean.TypelistBean bean = list.get(i);
                    if (i == 0){
                        tabIndex = 0;
                        bean.setChecked(true);
                    }else {
                        bean.setChecked(false);
                    }

                }
            }
            adapter.notifyDataSetChanged();
        }else {
            // With zero or one tab there is a single page built with a fixed stype of -5, and the
            // pager is reset to page 0.
            tabIndex = 0;
            fragments.clear();
            fragments.add(MoneyInnerListFragment.newInstance(type,-5));
        }
        // The response can arrive after the fragment is detached, and getChildFragmentManager
        // throws an IllegalStateException when it is not attached.
        if (!isAdded()){
            return;
        }
        FragmentPagersAdapter pagerAdapter = new FragmentPagersAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(tabIndex);

    }
    private void getImageData() {
        long nowDate = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM +
                AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid +
                token +
                nowDate +
                StringUtils.subStringUrl("/IFS/Activity/GamePlay/act_ActivityFloat.ashx") +
                ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        makeMoneyPersenter.getActBanner(userid, token, nowDate, md5KeyCoode);
    }
    @Override
    public void onGetActBannerSuc(ActBannerImageBean obj) {
        floatclick = obj.getFloatclick();
        floatctype = obj.getFloatctype();
        String floatimg = obj.getFloatimg();
        // An empty or null image URL hides the float instead of showing a blank view.
        if (!TextUtils.isEmpty(floatimg)){
            GlideUtils.loadUrl(floatimg, ivFloat,0,0,0,0);
            ivFloat.setVisibility(View.VISIBLE);
        }else {
            ivFloat.setVisibility(View.GONE);
        }

    }

}
