/*
 * Shows member records on two pages, opening records and lottery records, chosen from a two-column
 * tab grid above a ViewPager that cannot be swiped. Tapping a tab marks only that title as checked
 * and moves the pager to the same index. The tab list order must therefore match the fragment list
 * order.
 */
package com.lorsario.android.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.databinding.ActivityMemberRecordsBinding;
import com.lorsario.android.vip.adapter.TabTitleAdapter;
import com.lorsario.android.vip.data.TabTitleBean;
import com.lorsario.android.vip.fragment.LotteryRecordFragment;
import com.lorsario.android.vip.fragment.OpenRecordFragment;

import java.util.ArrayList;

/**
 * 会员记录界面
 */
public class MemberRecordsActivity extends BaseActivity{
    private ActivityMemberRecordsBinding mBinding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabTitleAdapter tabTitleAdapter;

    /**
     * 跳转
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MemberRecordsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_member_records);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();
        initTabTitleRecycler();
        initViewPager();
    }

    private void initView() {
        // The custom back button closes the screen.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.tv_title)).setText("会员记录");
    }

    /**
     * 初始化Tab
     */
    private void initTabTitleRecycler() {
        // The first tab starts checked to match the pager's initial page, index 0.
        ArrayList<TabTitleBean> tabTitleList = new ArrayList<>();
        tabTitleList.add(new TabTitleBean("开通记录",true));
        tabTitleList.add(new TabTitleBean("抽奖记录",false));
        // Two grid columns put both tab titles side by side in one row.
        mBinding.tabRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mBinding.tabRecyclerView.setNestedScrollingEnabled(false);
        tabTitleAdapter = new TabTitleAdapter(this,tabTitleList);
        mBinding.tabRecyclerView.setAdapter(tabTitleAdapter);
        tabTitleAdapter.setOnItemClickListener(position -> {
            // Exactly one entry ends up checked: the clicked position true, every other one false.
            for (int i = 0; i < tabTitleList.size(); i++) {
                if(position==i){
                    tabTitleList.get(i).setChecked(true);
                }else {
                    tabTitleList.get(i).setChecked(false);
                }
            }
            //更新选中状态
            tabTitleAdapter.notifyDataSetChanged();
            //根据选中状态显示对应的fragment
            mBinding.viewPager.setCurrentItem(position);
        });
    }

    private void initViewPager() {
        // Clearing first stops a repeat call from adding the fragments twice and shifting tab
        // indexes.
        fragments.clear();
        fragments.add(OpenRecordFragment.newInstance());
        fragments.add(LotteryRecordFragment.newInstance());
        FragmentPagersAdapter pagerAdapter = new FragmentPagersAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 5 is above the two pages, so both fragments are kept alive when switching
        // tabs. With swiping disabled below, the tab grid is the only way to change pages.
        mBinding.viewPager.setOffscreenPageLimit(5);
        //设置viewPage禁止左右滑动
        mBinding.viewPager.setNoScroll(true);
    }
}
