/*
 * Shows two tabs over a ViewPager, a NoticeFragment at position 0 and an AnnouncementFragment at
 * position 1, plus a red marker whose visibility follows a count passed in at launch. onCreate
 * binds the layout first, then sets up the toolbar and pager, and reads the launch count last;
 * every step after the first depends on mBinding. Selecting a page calls startRequest on that
 * page's fragment, and selecting the second page also hides the marker. The first fragment is also
 * asked once directly, because ViewPager raises no selection event for the page it starts on.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityNewsCenterBinding;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.mycenter.fragment.AnnouncementFragment;
import com.lorsario.android.mycenter.fragment.NoticeFragment;
import com.lorsario.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCenterActivity extends BaseActivity {


    /**
     * Extra key written by launch and read by getBundleData; both must use this same constant for
     * the count to arrive.
     */
    private final static String BUNDLE_NOTICE = "bundle_data";
    private ActivityNewsCenterBinding mBinding;
    private NoticeFragment noticeFragment;
    private AnnouncementFragment announcementFragment;
    private int noticecnt;

    /**
     * Puts the count into the Intent under BUNDLE_NOTICE so getBundleData can read it after the
     * new activity is created.
     */
    public static void launch(Activity activity,int noticecnt) {
        Intent intent = new Intent(activity, NewsCenterActivity.class);
        intent.putExtra(BUNDLE_NOTICE,noticecnt);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        setViewPager();
        getBundleData();
    }

    private void getBundleData() {
        // A missing extra reads as 0. A count of 3 shows the marker, while 0 or any negative count
        // hides it.
        noticecnt = getIntent().getIntExtra(BUNDLE_NOTICE,0);
        if(noticecnt>0)
            mBinding.viewRed.setVisibility(View.VISIBLE);
        else
            mBinding.viewRed.setVisibility(View.GONE);
    }

    private void setDataBinding() {
        // Inflates the layout and creates mBinding; initToolbar, setViewPager and getBundleData
        // all read mBinding, so this must run first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_center);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar,true,"");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("消息中心");
    }

    private void setViewPager() {
        // fragments and titles are parallel lists, so index i of one matches index i of the other;
        // the 0 and 1 cases in onPageSelected rely on this insertion order.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        noticeFragment = NoticeFragment.newInstance();
        announcementFragment = AnnouncementFragment.newInstance();
        fragments.add(noticeFragment);
        fragments.add(announcementFragment);
        titles.add("通知");
        titles.add("公告");
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewpager.setAdapter(tabFragmentAdapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("onPageSelected..." + position);
                 switch (position){
                     case 0:
                         noticeFragment.startRequest();
                         break;
                     case 1:
                         announcementFragment.startRequest();
                         // Only this class shows the marker, in getBundleData, and that runs only
                         // from onCreate; once hidden here, the marker stays hidden for the life
                         // of this activity.
                         mBinding.viewRed.setVisibility(View.GONE);
                         break;
                 }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.xTablayout.setupWithViewPager(mBinding.viewpager);
        // Requests the first tab's data, because the listener above is not called for the page
        // shown at start.
        noticeFragment.startRequest();
    }

}
