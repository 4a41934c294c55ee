/*
 * Builds a three-tab ranking screen: a horizontal RecyclerView of tab titles sits above a pager
 * that holds one child fragment per tab and cannot be swiped. lazyLoad runs the setup once,
 * binding views before the tab list and the pager are built. A tab click rewrites the checked flag
 * on every title and moves the pager to the same index, so tab order and fragment order must
 * match.
 */
package com.lorsario.android.information.fragment;

import com.lorsario.android.base.LazyLoadFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.information.adapter.CattleListTabAdapter;
import com.lorsario.android.vip.data.TabTitleBean;
import com.lorsario.android.weigth.NoScrollViewPager;

import java.util.ArrayList;

/**
 * @description 蛋圈榜单
 */
public class CattleListFragment extends LazyLoadFragment {

    private RecyclerView recyclerTab;
    private NoScrollViewPager viewPager;
    private CattleListTabAdapter mCattleListTabAdapter;

    /**
     * Guards lazyLoad so views, tabs and pages are built only on the first call; later calls do
     * nothing.
     */
    private boolean isFirstEnter = true;

    /**
     * Pages in tab order, so index i backs tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();



    public static CattleListFragment newInstance(){
        CattleListFragment fragment = new CattleListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_cattle_list;
    }

    @Override
    protected void lazyLoad() {
        // initView must run first because the other two initializers use recyclerTab and
        // viewPager.
        if(isFirstEnter){
            initView();
            initRecyclerTab();
            initViewPager();
        }
        isFirstEnter = false;
    }


    /**
     * 初始化控件
     */
    private void initView(){
        recyclerTab = findViewById(R.id.recycler_tab);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * 初始化顶部tab
     */
    private void initRecyclerTab(){
        ArrayList<TabTitleBean> tabTitleList = new ArrayList<>();
        // The first tab starts checked to match the pager's initial page 0.
        tabTitleList.add(new TabTitleBean("试玩周榜",true));
        tabTitleList.add(new TabTitleBean("邀请周榜",false));
        tabTitleList.add(new TabTitleBean("手气榜",false));

        recyclerTab.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        recyclerTab.setNestedScrollingEnabled(false);
        mCattleListTabAdapter = new CattleListTabAdapter(getActivity(),tabTitleList);
        recyclerTab.setAdapter(mCattleListTabAdapter);

        // Leaves exactly one title checked: clicking position 2 sets the flags to false, false,
        // true, and then the whole tab list redraws.
        mCattleListTabAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < tabTitleList.size(); i++) {
                tabTitleList.get(i).setChecked(position == i);
            }
            mCattleListTabAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
        });
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager(){
        // Clearing first keeps the list at exactly three pages.
        fragments.clear();
        fragments.add(PlayWeeklyListFragment.Companion.newInstance());
        fragments.add(InviteListFragment.Companion.newInstance());
        fragments.add(LuckListFragment.Companion.newInstance());


        FragmentPagersAdapter pagerAdapter = new FragmentPagersAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page within range, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // Page changes then come only from tab clicks, which keeps the highlighted tab and the
        // shown page in step.
        viewPager.setNoScroll(true);
    }
}
