package com.lorsario.android.weigth.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager nested in another pager that never swipes itself: its pages change only through
 * setCurrentItem (its tab row), and swipes go to the pager around it.
 */
public class ViewPagerChildNoScroller extends ViewPager {

    public ViewPagerChildNoScroller(Context context) {
        super(context);
    }

    public ViewPagerChildNoScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Tab taps jump straight to the page.
        super.setCurrentItem(item, false);
    }
}
