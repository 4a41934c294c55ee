/*
 * Shows the user's deduction coupons on two pages, usable and history, with a two-column tab strip
 * above a ViewPager. The tab strip is a RecyclerView of AdvanceTabData items, each with a selected
 * flag. Tapping a tab moves the pager, and swiping the pager re-marks the matching tab, so the two
 * views stay in step through the shared lists and adapter fields. The toolbar's right-hand text
 * opens the usage rules page in ComH5Activity.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.fragment.HistoryCouponFragment;
import com.lorsario.android.activity.shop.fragment.UsableCouponFragment;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityMyCouponBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.ViewPagerAdapter;
import com.lorsario.android.work.adapter.AdvanceTabAdapter;
import com.lorsario.android.work.data.AdvanceTabData;

import java.util.ArrayList;

/**
 * 我的抵扣券
 */

public class MyCouponActivity extends BaseActivity {

    private ActivityMyCouponBinding mBinding;

    /**
     * Tab items in page order: index 0 is the usable tab and index 1 is the history tab. The pager
     * listener and the tab click handler both look up this list by page position.
     */
    private ArrayList<AdvanceTabData> lists;

    /**
     * Shared by the pager listener and the tab click handler, which both call notifyDataSetChanged
     * on it after changing the selected flags.
     */
    private AdvanceTabAdapter adapter;


    public static void launch(Activity activity){
        Intent intent=new Intent(activity, MyCouponActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBinding must run first because every later step reads mBinding. initTabRecycler
        // runs before setViewPager so that lists and adapter exist by the time onPageSelected can
        // fire.
        setDataBinding();
        initToolbar();
        initTabRecycler();
        setViewPager();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff",true,R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("我的抵扣券");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvRight.setText("使用规则");
        mBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page address is the configured base URL with this path appended,
                // opened in the in-app web activity.
                ComH5Activity.launch(MyCouponActivity.this, ProjectConfig.BASE_URL + "/Pages/GoldMoneyMall/VoucherRule.aspx");

            }
        });
    }

    private void setViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        UsableCouponFragment usableCouponFragment = UsableCouponFragment.newInstance();
        HistoryCouponFragment historyCouponFragment = HistoryCouponFragment.newInstance();
        viewPagerAdapter.addFragment(usableCouponFragment);
        viewPagerAdapter.addFragment(historyCouponFragment);
        mBinding.viewpager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps the fragment that is not shown alive while the
        // other is visible.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("onPageSelected..." + position);
                // Both cases run the same loop, which marks selected only the item whose index
                // equals the new page. For example, swiping to page 1 clears item 0 and selects
                // item 1. Positions other than 0 and 1 match no case, so the tabs are left
                // unchanged.
                switch (position) {
                    case 0:
                        for (int i = 0; i < lists.size(); i++) {
                            if (i != position) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        for (int i = 0; i < lists.size(); i++) {
                            if (i != position) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTabRecycler() {
        lists = new ArrayList<>();
        // The first tab starts selected to match the pager, which opens on page 0.
        AdvanceTabData dt = new AdvanceTabData("可用抵扣券", true);
        AdvanceTabData gm = new AdvanceTabData("历史抵扣劵", false);
        lists.add(dt);
        lists.add(gm);

        // Two spans place the two tabs side by side in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.tabRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.tabRecyclerView.setNestedScrollingEnabled(false);
        adapter = new AdvanceTabAdapter(this, lists) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mPos ends as the tapped row's index. setCurrentItem then moves the
                        // pager, which also fires onPageSelected when the page changes and applies
                        // the same selection again.
                        int mPos = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (i != position) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                                mPos = i;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        mBinding.viewpager.setCurrentItem(mPos);
                    }
                });
            }
        };
        mBinding.tabRecyclerView.setAdapter(adapter);
    }


}
