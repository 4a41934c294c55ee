/*
 * Horizontally scrolling row of text tabs. addTab inflates a tab view into an inner LinearLayout
 * and colours the tab at index 0 as highlighted. Tapping a tab, or calling setSelectItem,
 * recolours every tab so that only the chosen index is highlighted. A tap reports the index to the
 * OnItemClickListener, while setSelectItem instead scrolls the strip so the chosen tab comes into
 * view. Each tab keeps the index it was added with, so tabs should be added in order from 0.
 */
package com.lorsario.android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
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

public class CategoryTabStrip extends HorizontalScrollView {

    private LayoutInflater mLayoutInflater;
    private LinearLayout tabsContainer;
    private LinearLayout.LayoutParams defaultTabLayoutParams;
    private OnItemClickListener onItemClickListener;
    /**
     * Margin kept between a scrolled-to tab and the strip's edge. It is set here in dp and
     * converted to pixels in the constructor.
     */
    private int scrollOffset = 10;
    private int lastScrollX = 0;

    public CategoryTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutInflater = LayoutInflater.from(context);
        // Stretches the tab container to at least the strip's width when the tabs together are
        // narrower than it.
        setFillViewport(true);
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The container is the scroll view's only child, which getScrollRange relies on when it
        // reads getChildAt(0).
        addView(tabsContainer);
        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Example: at a density of 2, 10 dp becomes 20 px.
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, getResources().getDisplayMetrics());
    }

    /**
     * Must be set before any tab is tapped, because the click handler calls the listener without a
     * null check.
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

    /*
     * 新增 Tab
     */
    public void addTab(final int position, String title) {
        // The tab is inflated with this strip as parent, for its layout params, but is not
        // attached. It is added to tabsContainer at the end of the method.
        ViewGroup linearLayout = (ViewGroup) mLayoutInflater.inflate(R.layout.category_tab, this, false);
        TextView textView = (TextView) linearLayout.findViewById(R.id.category_text);
        textView.setText(title);

        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setFocusable(true);

        // Selection is not stored in a field. It exists only as text colours, so recolouring all
        // tabs is how the selection changes.
        if (position == 0) {
            textView.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
        } else {
            textView.setTextColor(getResources().getColor(R.color.category_tab_text));
        }

        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Compares each child index with the position captured when this tab was added,
                 // so highlighting follows insertion order.
                 for (int i = 0; i < tabsContainer.getChildCount(); i++){
                     if (i == position){
                         TextView text = (TextView) tabsContainer.getChildAt(position).findViewById(R.id.category_text);
                         text.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
                     } else {
                         TextView text = (TextView) tabsContainer.getChildAt(i).findViewById(R.id.category_text);
                         text.setTextColor(getResources().getColor(R.color.category_tab_text));
                     }
                 }
                invalidate();
                // Reports the tab's index. Unlike setSelectItem, a tap does not scroll the strip.
                onItemClickListener.onItemClick(position);
            }
        });

        // position is used as the child index, so it must lie between 0 and the current tab count.
        tabsContainer.addView(linearLayout, position, defaultTabLayoutParams);
    }

    /**
     * 设置选中 Tab
     *
     * @param position Tab索引
     */
    public void setSelectItem(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++){
            if (i == position){
                TextView text = (TextView) tabsContainer.getChildAt(position).findViewById(R.id.category_text);
                text.setTextColor(getResources().getColor(R.color.category_tab_highlight_text_dark));
            } else {
                TextView text = (TextView) tabsContainer.getChildAt(i).findViewById(R.id.category_text);
                text.setTextColor(getResources().getColor(R.color.category_tab_text));
            }
        }
        invalidate();
        // The first tab and the last tab scroll to the two ends of the range. Any other tab
        // scrolls only as far as needed to show it with a margin of scrollOffset.
        if (position == 0) {
            scrollTo(0, 0);
        } else if (position == tabsContainer.getChildCount() - 1) {
            scrollTo(getScrollRange(), 0);
        } else {
            scrollToChild(position, 0);
        }
    }

    private int getScrollRange() {
        // Scrollable width is the container width minus the viewport width plus horizontal
        // padding, and it never goes below 0. For example, a 1000 px container in a 400 px strip
        // with no padding gives 600.
        return getChildCount() > 0 ? Math.max(0, getChildAt(0).getWidth() - getWidth() + getPaddingLeft() + getPaddingRight()) : 0;
    }

    private void scrollToChild(int position, int offset) {
        View selectedChild = tabsContainer.getChildAt(position);

        // lastScrollX is only updated here. A target equal to the current scroll position causes
        // no scroll.
        int newScrollX = getScrollX();

        // If the tab's left edge lies inside the left margin, it is moved to scrollOffset from the
        // left edge. With scrollOffset 20, scrollX 300 and left 100, newScrollX is 80. Otherwise,
        // if the right edge passes the right margin, it is moved to scrollOffset inside the right
        // edge. With right 900, width 400 and scrollX 0, newScrollX is 520.
        if (selectedChild.getLeft() < getScrollX() + scrollOffset) {
            newScrollX = selectedChild.getLeft() - scrollOffset;
        } else if (selectedChild.getRight() > getScrollX() + getWidth() - scrollOffset) {
            newScrollX = selectedChild.getRight() - getWidth() + scrollOffset;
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

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
