package com.lorsario.android.work;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls by itself, a few pixels every frame, along the direction of its
 * layout manager while it is on screen: with an endless adapter its rows run past like a
 * marquee.
 */
public class MarqueeView extends RecyclerView {

    private static final long FRAME_DELAY = 16;
    private static final int STEP = 2;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null && getAdapter() != null && getAdapter().getItemCount() > 0) {
                if (layoutManager.canScrollHorizontally()) {
                    scrollBy(STEP, 0);
                } else if (layoutManager.canScrollVertically()) {
                    scrollBy(0, STEP);
                }
            }
            postDelayed(this, FRAME_DELAY);
        }
    };

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(scrollRunnable);
        postDelayed(scrollRunnable, FRAME_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
