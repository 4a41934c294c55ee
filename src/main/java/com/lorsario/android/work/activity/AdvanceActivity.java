/*
 * Shows today's and tomorrow's notices as two ViewPager pages driven by a two-item tab row in a
 * RecyclerView, and keeps tabs and pages in step. The select flag on each entry in lists marks the
 * highlighted tab. A tab click rewrites those flags and moves the pager, and a page change
 * rewrites them from onPageSelected. onCreate must bind the layout first, then build lists and the
 * tab adapter, then the pager, because the page listener reads both.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityAdvanceBinding;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.ViewPagerAdapter;
import com.lorsario.android.work.adapter.AdvanceTabAdapter;
import com.lorsario.android.work.data.AdvanceTabData;
import com.lorsario.android.work.fragment.TodayAdvanceFragment;
import com.lorsario.android.work.fragment.TomorrowAdvanceFragment;

import java.util.ArrayList;

public class AdvanceActivity extends BaseActivity implements TodayAdvanceFragment.CallBack, TomorrowAdvanceFragment.CallBack {
    private ActivityAdvanceBinding mBinding;
    /**
     * One entry per tab in pager order: index 0 is today, index 1 is tomorrow. After any click or
     * page change exactly one entry is selected.
     */
    private ArrayList<AdvanceTabData> lists;
    /**
     * Tab adapter. The pager adapter in setViewPager is a local with the same name, so the
     * listeners reach this field through AdvanceActivity.this.adapter.
     */
    private AdvanceTabAdapter adapter;

    public static void launch(Activity activity){
        Intent intent =new Intent(activity,AdvanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initTabRecycler();
        setViewPager();
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_advance);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void setViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        TodayAdvanceFragment todayFragment =TodayAdvanceFragment.newInstance();
        TomorrowAdvanceFragment tomorrowFragment =TomorrowAdvanceFragment.newInstance();
        // The order of addFragment sets the page indices: today is page 0 and tomorrow is page 1,
        // matching the tab order in lists.
        adapter.addFragment(todayFragment);
        adapter.addFragment(tomorrowFragment);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("onPageSelected..."+position);
                // Only pages 0 and 1 exist, and each case selects the tab at the same index and
                // clears the other; for example, swiping to page 1 leaves lists[0] false and
                // lists[1] true.
                switch (position) {
                    case 0:

                        for (int i = 0; i < lists.size(); i++) {
                            if (i != 0) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                            }
                        }
                        // Rebinding redraws every tab from its new flag.
                        AdvanceActivity.this.adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        for (int i = 0; i < lists.size(); i++) {
                            if (i != 1) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                            }
                        }
                        AdvanceActivity.this.adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both pages start their requests now, not when first shown.
        todayFragment.startRequest();
        tomorrowFragment.startRequest();
    }

    private void initTabRecycler() {
        lists =new ArrayList<>();
        AdvanceTabData data1 =new AdvanceTabData("今日预告",true);
        AdvanceTabData data2 =new AdvanceTabData("明日预告",false);
        lists.add(data1);
        lists.add(data2);

        // Two spans put both tabs side by side in a single row.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this,2);
        mBinding.tabRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.tabRecyclerView.setNestedScrollingEnabled(false);
         adapter =new AdvanceTabAdapter(this,lists){
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The listener captures the bound position. Clicking the tab at position 1 clears
                // lists[0], selects lists[1], sets selectPosition to 1 and moves the pager to page
                // 1.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectPosition =0;
                        for (int i = 0; i< lists.size(); i++) {
                            if (i != position) {
                                lists.get(i).setSelect(false);
                            } else {
                                lists.get(i).setSelect(true);
                                selectPosition =i;
                            }
                        }
                        AdvanceActivity.this.adapter.notifyDataSetChanged();
                        // Moving the pager after redrawing keeps the page in step with the tab
                        // just highlighted.
                        mBinding.viewpager.setCurrentItem(selectPosition);
                    }
                });
            }
        };
        mBinding.tabRecyclerView.setAdapter(adapter);

    }

    /**
     * Only the back view rl_back acts, by closing this screen; other ids are ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case 2131231173:
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitle(String title) {
        // Logs the title and shows it in the top description text view.
        LogUtils.i(title+"...");
        mBinding.tvTopDes.setText(title);
    }
}
