/*
 * Provides a horizontally scrolling row of text tabs with single selection. Tabs are inflated into
 * one horizontal LinearLayout inside the scroll view. Clicking a tab or calling setSelectItem
 * recolors every tab so only the chosen one is highlighted. setSelectItem also scrolls the chosen
 * tab into view. The position passed to addTab doubles as the tab's index in the container
 * throughout.
 */
package com.lorsario.android.work.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.LogUtils;

public class CategoryTabStrip extends HorizontalScrollView {

    private LinearLayout.LayoutParams defaultTabLayoutParams;
    private LinearLayout tabsContainer;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;


    /**
     * click callback.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This is the gap kept between a tab and the visible edge when scrolling to it. It starts as
     * 10 and is converted from dp to pixels in the constructor, for example 30 pixels at density
     * 3.
     */
    private int scrollOffset = 10;
    /**
     * The last position set by scrollToChild. A scroll is only issued when the target differs from
     * the current scroll position. scrollTo calls in setSelectItem and user scrolling do not update it.
     */
    private int lastScrollX = 0;

    /**
     * set click listener.
     *
     * @param onItemClickListener callback for item.
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CategoryTabStrip(Context context) {
        this(context, null);
    }

    public CategoryTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutInflater = LayoutInflater.from(context);
        // Stretches the tab container to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        // Clears the skip-drawing flag so draw is called for this view.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);

        tabsContainer.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        defaultTabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        scrollOffset = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
    }

    /**
     * position is both the insert index and the index the click handler highlights. Tabs must
     * therefore be added with position no greater than the current tab count (addView throws
     * otherwise), normally 0, 1, 2 in order. Only position 0 starts highlighted.
     */
    public void addTab(final int position, String title) {
        final ViewGroup tab = (ViewGroup) mLayoutInflater.inflate(R.layout.category_tab, this, false);
        TextView category_text = (TextView) tab.findViewById(R.id.category_text);
        category_text.setText(title);
        category_text.setGravity(Gravity.CENTER);
        category_text.setSingleLine();
        category_text.setFocusable(true);

        if (position == 0){
            category_text.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
        } else{
            category_text.setTextColor(getResources().getColor(R.color.category_tab_text));
        }

        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < tabsContainer.getChildCount(); i++) {
                    if (i == position) {
                        View childView = tabsContainer.getChildAt(position);
                        TextView category_text = (TextView) childView.findViewById(R.id.category_text);
                        category_text.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
                    } else {
                        View childView = tabsContainer.getChildAt(i);
                        TextView category_text = (TextView) childView.findViewById(R.id.category_text);
                        category_text.setTextColor(getResources().getColor(R.color.category_tab_text));
                    }
                }

                // The listener is called without a null check, so setItemClickListener must run
                // before any tab can be clicked.
                invalidate();
                onItemClickListener.onItemClick(position);
            }
        });
        tabsContainer.addView(tab, position, defaultTabLayoutParams);
    }

    /**
     * 选中item.
     *
     * @param position item position.
     */
    public void setSelectItem(int position) {
        LogUtils.i(position+"");
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            if (i == position) {
                View childView = tabsContainer.getChildAt(position);
                TextView category_text = (TextView) childView.findViewById(R.id.category_text);
                category_text.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
            } else {
                View childView = tabsContainer.getChildAt(i);
                TextView category_text = (TextView) childView.findViewById(R.id.category_text);
                category_text.setTextColor(getResources().getColor(R.color.category_tab_text));
            }
        }

        invalidate();

        // The first and last tabs snap to the scroll ends. Middle tabs scroll only as far as
        // needed to show them with the margin.
        if (position == 0) {
            scrollTo(0, 0);
        } else if (position == tabsContainer.getChildCount() - 1) {
            scrollTo(getScrollRange(), 0);
        } else {
            scrollToChild(position, 0);
        }
    }

    /**
     * 获取滑动范围.
     *
     * @return 滑动范围.
     */
    private int getScrollRange() {
        // The range is the content width minus the visible width plus horizontal padding, floored
        // at zero. A 1500-pixel container in a 1080-pixel view without padding gives 420.
        return getChildCount() > 0 ? Math.max(0,
                getChildAt(0).getWidth() - getWidth() + getPaddingLeft() + getPaddingRight()) : 0;
    }

    /**
     * 滑动到 child view.
     *
     * @param position child当前Index.
     * @param offset   偏移量.
     */
    private void scrollToChild(int position, int offset) {

        View currentItemView = tabsContainer.getChildAt(position);

        // lastScrollX is only updated here. A target equal to the current scroll position causes
        // no scroll.
        int newScrollX = getScrollX();
        // A tab starting left of the visible area plus the margin is aligned by its left edge. One
        // ending past the right edge minus the margin is aligned by its right edge. Example:
        // scrollX 0, width 1080, margin 30 and a tab from 1000 to 1200. The left test fails, 1200
        // exceeds 1050, and the result is 1200 - 1080 + 30 = 150.
        if (currentItemView.getLeft() < getScrollX() + scrollOffset) {
            newScrollX = currentItemView.getLeft() - scrollOffset;
        } else if (currentItemView.getRight() > getScrollX() + getWidth() - scrollOffset) {
            newScrollX = currentItemView.getRight() - getWidth() + scrollOffset;
        }

        if (newScrollX != getScrollX()) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

    }
}
