/*
 * Lists the user's exchange orders in three tabs: all, processing and shipped. Each tab is a
 * MyShopExchangeFragment created with index 0, 1 or 2. The fragments and titles are paired by list
 * position and passed together to TabFragmentAdapter, and the tab layout is bound to the pager
 * only after the adapter is set. Tapping the top row opens MyExchangeActivity through click.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.fragment.MyShopExchangeFragment;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityMyShopExchangeBinding;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  所有兑换页
 */

public class MyShopExchangeActivity extends BaseActivity {

    private ActivityMyShopExchangeBinding mBinding;

    private MyShopExchangeFragment allFragment,handingFragment,shippedFragment;

    public static void launch(Activity activity){
        Intent intent=new Intent(activity,MyShopExchangeActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because the toolbar and pager steps both read mBinding.
        setDataBinding();
        initToolbar();
        setViewPager();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_shop_exchange);
        initImmersionBar("#ffffff",true,R.id.top_view);
        mBinding.setActivity(this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("我的订单");
    }

    private void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Each newInstance argument matches the title at the same list index: 0 goes with all, 1
        // with processing and 2 with shipped. Reordering one list without the other mislabels the
        // tabs.
        allFragment= MyShopExchangeFragment.newInstance(0);
        handingFragment=MyShopExchangeFragment.newInstance(1);
        shippedFragment=MyShopExchangeFragment.newInstance(2);
        fragments.add(allFragment);
        fragments.add(handingFragment);
        fragments.add(shippedFragment);
        titles.add("全部");
        titles.add("处理中");
        titles.add("已发货");
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewpager.setOffscreenPageLimit(titles.size());//不要让viewPager自己销毁
        mBinding.viewpager.setAdapter(tabFragmentAdapter);
        // Runs after setAdapter so the tab layout is linked to a pager that already holds its
        // three pages and titles.
        mBinding.xTablayout.setupWithViewPager(mBinding.viewpager);
    }

    public void click(View view) {
        // Only the top row id is handled. Clicks from any other view match no case and do nothing.
        switch (view.getId()) {
            case R.id.rl_top:
                MyExchangeActivity.launch(this);
                break;
        }
    }
}
