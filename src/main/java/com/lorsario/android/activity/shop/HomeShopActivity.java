/*
 * Shows the coin shop home page, with one tab for each column the server returns. onCreate reads
 * the login data and builds the presenter. If there is no network it shows the net-error view.
 * Otherwise getData signs a request for the column list and hands it to CoinShopPerSenter. The
 * presenter answers through onGetShopColumnSuc, which builds title and fragment lists that line up
 * by index and attaches them to the pager, or through onGetShopColumnFail, which shows the error
 * view. typelist is kept from the last success so the dropdown button can offer every column
 * except the recommended one.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.ShopColumnbBean;
import com.lorsario.android.activity.shop.fragment.OtherShopFragment;
import com.lorsario.android.activity.shop.fragment.RecommendShopFragment;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.activity.shop.utils.PopUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页
 */
public class HomeShopActivity extends BaseActivity implements View.OnClickListener,CoinShopContract.HomeShopView {

    private ImageView ivBack;
    private RelativeLayout ssB;
    private TextView tvSearch;
    private TextView tvExchange;
    private XTabLayout modiftTabLayout;
    private ImageView ivShow;
    private ViewPager viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitleList = new ArrayList<>();
    /**
     * Stays 0 and token stays "" when no login data exists; both are still fed into the signature
     * and the request.
     */
    private long userid = 0;
    private String token = "";
    private LinearLayout llTab;
    private CoinShopPerSenter coinShopPerSenter;
    private View viewError;
    private TextView tvRefresh;
    private View viewNetError;
    private TextView tvNetCheck;
    /**
     * Null until the first successful column response, which is why the dropdown click checks it
     * before use.
     */
    private List<ShopColumnbBean.TypelistBean> typelist;
    /**
     * Reused on every dropdown open and cleared first, so columns are not added twice.
     */
    private List<ShopColumnbBean.TypelistBean> poplist= new ArrayList<>();
    private View line;

    public static void launch(Activity activity, int requstCode) {
        Intent intent = new Intent(activity, HomeShopActivity.class);
        activity.startActivityForResult(intent, requstCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_shop);
        initImmersionBar("#ffffff",true,R.id.top_view);
        // initParams must run before getData because the request reads userid, token and the
        // presenter; initView must run before initClick because listeners go on the views it
        // finds.
        initParams();
        initView();
        initClick();
        // When offline at launch, no request is sent; the net-error view's tv_net_check button
        // later retries or opens settings.
        if(!NetUtils.isNetworkConnected(this)){
            llTab.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            viewNetError.setVisibility(View.VISIBLE);
            viewError.setVisibility(View.GONE);
        }else {
            getData();
        }
        //埋点
        AppUtils.buryingPoit(this,21);
    }
    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if(longinData!=null) {
            this.userid = longinData.getUserid();
            this.token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(HomeShopActivity.this, this);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ssB = (RelativeLayout) findViewById(R.id.ss_b);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvExchange = (TextView) findViewById(R.id.tv_exchange);
        modiftTabLayout = (XTabLayout) findViewById(R.id.xTablayout);
        ivShow = (ImageView) findViewById(R.id.iv_show);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        llTab = (LinearLayout) findViewById(R.id.ll_tab);
        viewError = findViewById(R.id.view_error);
        viewNetError = findViewById(R.id.view_net_error);
        tvRefresh = findViewById(R.id.tv_refresh);
        tvNetCheck = findViewById(R.id.tv_net_check);
        line = findViewById(R.id.line);
    }

    private void initClick() {
        ivBack.setOnClickListener(this);
        ssB.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        ivShow.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvNetCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ss_b:
            case R.id.tv_search://搜索
                //埋点
                AppUtils.buryingPoit(this, 41);
                ShopSearchActivity.launch(HomeShopActivity.this);
                break;
            case R.id.tv_exchange://兑换记录
                MyShopExchangeActivity.launch(HomeShopActivity.this);
                break;
            case R.id.iv_show:
                // The menu only opens once columns have loaded; before that, or on an empty list,
                // the click does nothing.
                if(typelist!=null&&typelist.size()>0) {
                    poplist.clear();
                    for (int i = 0; i < typelist.size(); i++) {
                        ShopColumnbBean.TypelistBean typelistBean = typelist.get(i);
                        // type 为 1  为 首页推荐位 特殊处理
                        int type = typelistBean.getType();
                        // Type 1 is the recommended page, which always has its own tab, so it is
                        // left out of the popup list.
                        if (type != 1) {
                            poplist.add(typelistBean);
                        }
                    }
                    // The popup is anchored to the line view under the tab row.
                    PopUtils.showHomeShopMenue(HomeShopActivity.this, poplist, line);
                }
                break;
            case R.id.tv_refresh://重新加载
                getData();
                break;
            case R.id.tv_net_check://网络检测
                // Still offline sends the user to settings; back online reloads directly.
                if(!NetUtils.isNetworkConnected(this)){
                   AppUtils.goSetting(this);
                }else {
                    getData();
                }
                break;
        }
    }

    /**
     * The keycode is the MD5 of APP_FROM, device id, userid, token, time, the trimmed path and
     * APP_KEY, joined in that order. The same time value is passed with it, so both are taken from
     * one clock read. For a logged-out user the string has "0" for userid and nothing for token.
     */
    private void getData() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token +
                time + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_TradeTypeList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        coinShopPerSenter.getShopColumnData(userid,token,time,md5KeyCoode);
    }

    @Override
    public void onGetShopColumnSuc(ShopColumnbBean shopColumnbBean) {
        // A success hides both error views whichever one was showing before.
        llTab.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        viewError.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
        typelist = shopColumnbBean.getTypelist();
        // A null or empty list leaves the pager without new pages; on a first load it is shown
        // with no adapter.
        if(typelist!=null&&typelist.size()>0){
            // Cleared so a reload from the error view doesn't append a second set of titles.
            tabTitleList.clear();
            for (int i = 0; i < typelist.size(); i++) {
                tabTitleList.add(typelist.get(i).getTradetypename());
            }
            setColumnData(tabTitleList,typelist);
        }
    }

    @Override
    public void onGetShopColumnFail(String msg) {
        // The message is not displayed; only the generic error view with its reload button
        // appears.
        llTab.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
        viewError.setVisibility(View.VISIBLE);
    }


    /**
     * Builds one fragment for each column in list order, so fragments.get(i) matches
     * tabTitleList.get(i) and the adapter can pair them by position.
     */
    private void setColumnData(List<String> tabTitleList, List<ShopColumnbBean.TypelistBean> typelist) {
        fragments.clear();
        for (int i = 0; i < typelist.size(); i++) {
            ShopColumnbBean.TypelistBean typelistBean = typelist.get(i);
            // type 为 1  为 首页推荐位 特殊处理
            int type = typelistBean.getType();
            if(type==1){
                // The recommended column gets its own fragment type and needs no cid.
                fragments.add(RecommendShopFragment.newInstance());
            }else {
                fragments.add(OtherShopFragment.newInstance(typelistBean.getCid()));
            }
        }

        // A fresh adapter is made on every load so the pager drops the previous fragment set.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments,
                tabTitleList);
        viewpager.setAdapter(tabFragmentAdapter);
        // Sets the limit to the page count, so each tab's fragment stays alive once created; five
        // columns give a limit of 5.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Linked after setAdapter so the pager already has its pages when the tabs are attached.
        modiftTabLayout.setupWithViewPager(viewpager);
    }

}
