package com.lorsario.android.weigth.scrollview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages, one above the other, each as tall as this container: the first child is the top
 * page, the second the bottom page. Pulling up past the end of the top page shows the bottom
 * page; pulling down at the start of the bottom page goes back. A pull shorter than a fifth of
 * the height springs back.
 */
public class ScrollViewContainer extends ViewGroup {

    private static final int ANIM_DURATION = 300;

    private final int touchSlop;
    private boolean showingBottom = false;
    private boolean dragging = false;
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    public ScrollViewContainer(Context context) {
        this(context, null);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, i * height, r - l, (i + 1) * height);
        }
        scrollTo(0, showingBottom ? height : 0);
    }

    private View page(int index) {
        return index < getChildCount() ? getChildAt(index) : null;
    }

    /**
     * Whether a move of dy (positive downwards) should turn the page instead of scrolling the page
     * itself.
     */
    private boolean canTurn(float dy) {
        if (getChildCount() < 2) {
            return false;
        }
        if (!showingBottom) {
            View top = page(0);
            return dy < 0 && !top.canScrollVertically(1);
        }
        View bottom = page(1);
        return dy > 0 && !bottom.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canTurn(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                int target = (int) (getScrollY() - dy);
                scrollTo(0, Math.max(0, Math.min(height, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int moved = showingBottom ? height - getScrollY() : getScrollY();
                if (moved > height / 5) {
                    showingBottom = !showingBottom;
                }
                animateTo(showingBottom ? height : 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void animateTo(int scrollY) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
