/*
 * Shows the discover screen: two header texts act as tabs over a two-page pager that cannot be
 * swiped, with page 0 an EggCircleFragment and page 1 a CattleListFragment. On the first lazyLoad
 * call it binds the views, styles the red dot, wires the click listener and builds the pager, then
 * selects tab 0. Clicks on the header texts go through setTab, which restyles both texts, moves
 * the pager and toggles the posts entry and the ivBackTop image. The posts entry opens
 * MyPostsActivity.
 */
package com.lorsario.android.fragment.find;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.lorsario.android.R;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.information.activity.MyPostsActivity;
import com.lorsario.android.information.fragment.CattleListFragment;
import com.lorsario.android.information.fragment.EggCircleFragment;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.weigth.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 发现页
 */
public class FindPageFragment extends LazyLoadFragment implements View.OnClickListener {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private NoScrollViewPager viewPager;
    private LinearLayoutCompat llPosts;

    private TextView tvCicle;
    private TextView tvTitle;
    private ImageView ivBackTop;// 置顶
    private View viewRedCircle;

    /**
     * Makes lazyLoad bind views and build the pager only on its first call.
     */
    private boolean isFirstEnter = true;

    public static FindPageFragment newInstance() {
        FindPageFragment frangment = new FindPageFragment();
        return frangment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_find_page;
    }

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            initView();
            initViewPager();
        }
        isFirstEnter = false;
    }
    private void initView() {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        LinearLayoutCompat llLitle = (LinearLayoutCompat) findViewById(R.id.ll_title);
        // Top padding is the status bar height plus 10 dp, so the header clears the status bar.
        llLitle.setPadding(0, ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 10), 0, 0);
        tvCicle = (TextView) findViewById(R.id.tv_cicle);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llPosts = (LinearLayoutCompat) findViewById(R.id.ll_posts);
        ivBackTop = (ImageView) findViewById(R.id.iv_back_top);
        viewRedCircle = findViewById(R.id.view_red_circle);

        // The same radius fills all four entries of the corner array passed for the red dot's
        // background.
        float ra = ScreenUtils.dip2px(9, getActivity());
        BackGradientDrawableUtils.setBackCornersSolid(viewRedCircle, Color.parseColor("#FF2121"), new float[]{ra, ra, ra, ra});

        tvCicle.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        llPosts.setOnClickListener(this);
    }

    private void initViewPager() {
        fragments.clear();
        fragments.add(EggCircleFragment.newInstance());
        fragments.add(CattleListFragment.newInstance());
        FragmentPagersAdapter pagerAdapter = new FragmentPagersAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while the other one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setNoScroll(true);//不可滑动
        setTab(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_posts://我的帖子
                MyPostsActivity.Companion.launch(getActivity());
                break;
            case R.id.tv_cicle:
                setTab(0);
                break;
            case R.id.tv_title:
                // Hiding the red dot is one-way: nothing in this class shows it again.
                viewRedCircle.setVisibility(View.GONE);
                setTab(1);
                break;
        }
    }

    /**
     * i is the page index, 0 or 1, and each styled pair swaps with it. For example, setTab(1)
     * makes tvTitle 22 sp, bold and dark, and tvCicle 15 sp, normal and grey.
     */
    private void setTab(int i) {
        ivBackTop.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        tvCicle.setTextSize(i == 0 ? 22 : 15);
        tvCicle.setTextColor(Color.parseColor(i == 0 ? "#ff222222" : "#ff9d9d9d"));
        tvCicle.setTypeface(Typeface.defaultFromStyle(i == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tvTitle.setTextSize(i == 0 ? 15 : 22);
        tvTitle.setTextColor(Color.parseColor(i == 0 ? "#ff9d9d9d" : "#ff222222"));
        tvTitle.setTypeface(Typeface.defaultFromStyle(i == 0 ? Typeface.NORMAL : Typeface.BOLD));
        viewPager.setCurrentItem(i);
        // The posts entry shows only on page 0, the opposite of ivBackTop above.
        llPosts.setVisibility(i == 1 ? View.GONE : View.VISIBLE);
    }

}
