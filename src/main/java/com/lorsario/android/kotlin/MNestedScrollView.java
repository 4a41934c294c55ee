package com.lorsario.android.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that tells a listener when its content scrolls and when a finger goes down on it
 * or leaves it (the home page hides its scroll hints meanwhile).
 */
public class MNestedScrollView extends NestedScrollView {

    public interface OnScrollChanged {
        /**
         * The content scrolled to vertical position t from oldt.
         */
        void onScroll(int t, int oldt);

        /**
         * A finger went down (true) or was lifted or the gesture cancelled (false).
         */
        void onTouch(boolean isDown);
    }

    private OnScrollChanged onScrollChanged;

    public MNestedScrollView(Context context) {
        super(context);
    }

    public MNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.onScroll(t, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onScrollChanged != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                onScrollChanged.onTouch(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onScrollChanged.onTouch(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
