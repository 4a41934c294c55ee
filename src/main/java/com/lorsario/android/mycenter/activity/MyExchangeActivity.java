/*
 * Hosts three list fragments in a ViewPager with matching tab titles and makes each fragment load
 * its data when its page is selected. The fragment list and the title list are filled in the same
 * order, so indexes 0 to 2 in onPageSelected must keep matching both. The first page is loaded by
 * a direct call, because showing the initial page raises no selection event.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityMyExchangeBinding;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.mycenter.fragment.AllFragment;
import com.lorsario.android.mycenter.fragment.HandingFragment;
import com.lorsario.android.mycenter.fragment.ShippedFragment;
import com.lorsario.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的兑换
 */
public class MyExchangeActivity extends BaseActivity {

    private ActivityMyExchangeBinding mBinding;

    /**
     * Kept as fields so the page listener can call startRequest on the instance shown at each
     * position.
     */
    private AllFragment allFragment;
    private HandingFragment handingFragment;
    private ShippedFragment shippedFragment;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, MyExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        setViewPager();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_exchange);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("我的抽奖");
    }

    private void setViewPager() {
        // Position in these two lists is the page index: 0 all, 1 in progress, 2 shipped; adding a
        // tab means adding to both lists and a case in onPageSelected.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        allFragment = AllFragment.newInstance();
        handingFragment = HandingFragment.newInstance();
        shippedFragment = ShippedFragment.newInstance();
        fragments.add(allFragment);
        fragments.add(handingFragment);
        fragments.add(shippedFragment);
        titles.add("全部");
        titles.add("处理中");
        titles.add("已发货");

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewpager.setAdapter(tabFragmentAdapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("onPageSelected..." + position);
                // Each selection requests again, so returning to a tab reloads it.
                switch (position) {
                    case 0:
                        allFragment.startRequest();
                        break;
                    case 1:
                        handingFragment.startRequest();
                        break;
                    case 2:
                        shippedFragment.startRequest();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.xTablayout.setupWithViewPager(mBinding.viewpager);

        // Loads the first tab directly; later returns to it go through onPageSelected.
        allFragment.startRequest();
    }
}
