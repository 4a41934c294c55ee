// Stand-in for TwinklingRefreshLayout (library not served): a layout that hosts its content, pulls down to refresh and up to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The content (the first child that is not the header or bottom view) fills the layout. Dragging it
 * down from its top, or up from its bottom, moves it by half the finger's travel; let go past the
 * header's (bottom view's) height, the layout holds it there and calls the listener's onRefresh
 * (onLoadMore) until finishRefreshing (finishLoadmore). startRefresh does the same as a pull.
 */
public class TwinklingRefreshLayout extends ViewGroup {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final int FINISHING = 5;

    private final int touchSlop;
    private final int defaultHeight;

    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;

    private int state = IDLE;
    private int offset;
    private ValueAnimator animator;
    private float downY;
    private float dragStartY;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View content = getContent();
        // Auto load-more: the user scrolled the content to its end.
        if (autoLoadMore && content != null && content.canScrollVertically(-1) && canPullUp()) {
            startLoading();
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    // ---- what the callers set

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) {
            removeView(header.getView());
        }
        header = headerView;
        if (header != null) {
            addEdgeView(header.getView());
        }
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) {
            removeView(bottom.getView());
        }
        bottom = bottomView;
        if (bottom != null) {
            addEdgeView(bottom.getView());
        }
    }

    private void addEdgeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setTranslationY(offset);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void startRefresh() {
        if (state == IDLE) {
            startRefreshing();
        }
    }

    public void finishRefreshing() {
        if (state != REFRESHING) {
            return;
        }
        state = FINISHING;
        if (header != null) {
            header.onFinish(() -> animateOffset(0));
        } else {
            animateOffset(0);
        }
    }

    public void finishLoadmore() {
        if (state != LOADING) {
            return;
        }
        state = FINISHING;
        if (bottom != null) {
            bottom.onFinish();
        }
        animateOffset(0);
    }

    // ---- refresh and load-more

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdgeView(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean isEdgeView(View child) {
        return (header != null && child == header.getView()) || (bottom != null && child == bottom.getView());
    }

    private boolean canPullDown() {
        View content = getContent();
        return enableRefresh && listener != null && state == IDLE && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContent();
        return enableLoadmore && listener != null && state == IDLE && (content == null || !content.canScrollVertically(1));
    }

    private int headHeight() {
        int height = header != null ? header.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : defaultHeight;
    }

    private int bottomHeight() {
        int height = bottom != null ? bottom.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : defaultHeight;
    }

    private void startRefreshing() {
        state = REFRESHING;
        animateOffset(headHeight());
        if (header != null) {
            header.startAnim(headHeight() * 2, headHeight());
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoading() {
        state = LOADING;
        animateOffset(-bottomHeight());
        if (bottom != null) {
            bottom.startAnim(bottomHeight() * 2, bottomHeight());
        }
        listener.onLoadMore(this);
    }

    private void moveOffset(int value, boolean dragging) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        float head = headHeight();
        float foot = bottomHeight();
        // While refreshing or loading the views keep what startAnim showed.
        boolean busy = state == REFRESHING || state == LOADING;
        if (value >= 0 && header != null && (dragging || !busy)) {
            if (dragging) {
                header.onPullingDown(value / head, head * 2, head);
            } else {
                header.onPullReleasing(value / head, head * 2, head);
            }
        }
        if (value <= 0 && bottom != null && (dragging || !busy)) {
            if (dragging) {
                bottom.onPullingUp(-value / (foot * 2), foot * 2, foot);
            } else {
                bottom.onPullReleasing(-value / (foot * 2), foot * 2, foot);
            }
        }
    }

    private void animateOffset(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> moveOffset((int) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && target == 0) {
                    state = IDLE;
                    if (header != null) {
                        header.reset();
                    }
                    if (bottom != null) {
                        bottom.reset();
                    }
                }
            }
        });
        animator.start();
    }

    private void release() {
        if (state == PULLING_DOWN && offset >= headHeight()) {
            startRefreshing();
        } else if (state == PULLING_UP && -offset >= bottomHeight()) {
            startLoading();
        } else {
            state = FINISHING;
            animateOffset(0);
        }
    }

    // ---- touch

    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            state = PULLING_DOWN;
        } else if (dy < -touchSlop && canPullUp()) {
            state = PULLING_UP;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        dragStartY = y;
        return true;
    }

    private boolean isDragging() {
        return state == PULLING_DOWN || state == PULLING_UP;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging()) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return isDragging();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging() || startDrag(ev.getY())) {
                    int value = (int) ((ev.getY() - dragStartY) / 2);
                    if (state == PULLING_DOWN) {
                        moveOffset(Math.max(0, Math.min(value, headHeight() * 2)), true);
                    } else {
                        moveOffset(Math.min(0, Math.max(value, -bottomHeight() * 2)), true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging()) {
                    release();
                }
                return true;
            default:
                return isDragging();
        }
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEdgeView(child)) {
                int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        LayoutParams.MATCH_PARENT);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottomEdge = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, right, top);
            } else if (bottom != null && child == bottom.getView()) {
                child.layout(left, bottomEdge, right, bottomEdge + h);
            } else {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int x = left + params.leftMargin;
                int y = top + params.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + h);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
