package com.lorsario.android.fragment.newfirst.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of views shown as a cover flow: the page in front at full size, its neighbours smaller
 * beside it. It tells its listener which page came to the front and which page was tapped.
 */
public class CoverFlowViewPager extends FrameLayout {
    private static final float MIN_SCALE = 0.85f;

    private final ViewPager viewPager;
    private final List<View> viewList = new ArrayList<>();
    private OnPageSelectListener onPageSelectListener;

    public CoverFlowViewPager(Context context) {
        this(context, null);
    }

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        int side = (int) (40 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = side;
        params.rightMargin = side;
        // The neighbours show beside the page in front.
        setClipChildren(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        addView(viewPager, params);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float offset = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - MIN_SCALE) * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageSelectListener != null) {
                    onPageSelectListener.select(position);
                }
            }
        });
        viewPager.setAdapter(new CoverFlowAdapter());
    }

    /**
     * The pages, in order; the first one comes to the front.
     */
    public void setViewList(List<View> views) {
        viewList.clear();
        if (views != null) {
            viewList.addAll(views);
        }
        for (int i = 0; i < viewList.size(); i++) {
            final int position = i;
            viewList.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageSelectListener != null) {
                        onPageSelectListener.itemClick(position);
                    }
                }
            });
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.onPageSelectListener = listener;
    }

    private class CoverFlowAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = viewList.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
