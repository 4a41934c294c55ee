// Stand-in for SmartRefreshLayout (library not served): a layout that hosts its content, pulls down to refresh and up to load more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * The content (the first child that is not a header or footer) fills the layout. Dragging it down
 * from its top, or up from its bottom, moves it by half the finger's travel; let go past the
 * header's (footer's) height, the layout holds it there and calls the refresh (load-more) listener
 * until finishRefresh (finishLoadMore) is called. A direction can be pulled when it is enabled and
 * has a listener.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private static final int DEFAULT_HEIGHT_DP = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;

    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean headerInitialized;
    private boolean footerInitialized;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore;

    private RefreshState state = RefreshState.None;
    private boolean finishing;
    private int spinner;
    private ValueAnimator animator;

    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean pullingDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View content = getContent();
        // Auto load-more: the user scrolled the content to its end.
        if (enableAutoLoadMore && content != null && content.canScrollVertically(-1) && canPullUp()) {
            startLoading();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- what the callers set

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        headerInitialized = false;
        if (header != null) {
            addEdgeView(header.getView(), header.getSpinnerStyle());
        }
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = refreshFooter;
        footerInitialized = false;
        if (footer != null) {
            addEdgeView(footer.getView(), footer.getSpinnerStyle());
        }
    }

    private void addEdgeView(View view, SpinnerStyle style) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A view that stays behind is drawn before the content, which covers it.
        addView(view, style == SpinnerStyle.FixedBehind ? 0 : getChildCount(), params);
        applySpinner();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        if (state != RefreshState.Refreshing || finishing) {
            return;
        }
        finishing = true;
        int delay = header != null ? header.onFinish(this, true) : 0;
        handler.postDelayed(() -> animateSpinner(0), Math.max(0, delay));
    }

    @Override
    public void finishLoadMore() {
        if (state != RefreshState.Loading || finishing) {
            return;
        }
        finishing = true;
        int delay = footer != null ? footer.onFinish(this, true) : 0;
        handler.postDelayed(() -> animateSpinner(0), Math.max(0, delay));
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
        return (header != null && child == header.getView()) || (footer != null && child == footer.getView());
    }

    private boolean canPullDown() {
        View content = getContent();
        return enableRefresh && refreshListener != null && state == RefreshState.None && !finishing
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContent();
        return enableLoadMore && loadMoreListener != null && state == RefreshState.None && !finishing
                && (content == null || !content.canScrollVertically(1));
    }

    private int headerHeight() {
        int height = header != null ? header.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : DensityUtil.dp2px(DEFAULT_HEIGHT_DP);
    }

    private int footerHeight() {
        int height = footer != null ? footer.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : DensityUtil.dp2px(DEFAULT_HEIGHT_DP);
    }

    private void startRefreshing() {
        int height = headerHeight();
        if (header != null) {
            header.onReleased(this, height, height);
        }
        setState(RefreshState.Refreshing);
        animateSpinner(height);
        if (header != null) {
            header.onStartAnimator(this, height, height);
        }
        refreshListener.onRefresh(this);
    }

    private void startLoading() {
        int height = footerHeight();
        if (footer != null) {
            footer.onReleased(this, height, height);
        }
        setState(RefreshState.Loading);
        animateSpinner(-height);
        if (footer != null) {
            footer.onStartAnimator(this, height, height);
        }
        loadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState old = state;
        state = newState;
        if (newState == RefreshState.None) {
            finishing = false;
        }
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        int headerHeight = headerHeight();
        int footerHeight = footerHeight();
        if (value >= 0 && header != null) {
            header.onMoving(isDragging, value / (float) headerHeight, value, headerHeight, headerHeight);
        }
        if (value <= 0 && footer != null) {
            footer.onMoving(isDragging, -value / (float) footerHeight, -value, footerHeight, footerHeight);
        }
        if (isDragging) {
            if (value > 0) {
                setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (value < 0) {
                setState(-value >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean behind = (header != null && child == header.getView() && header.getSpinnerStyle() == SpinnerStyle.FixedBehind)
                    || (footer != null && child == footer.getView() && footer.getSpinnerStyle() == SpinnerStyle.FixedBehind);
            if (behind) {
                boolean shown = child == (header != null ? header.getView() : null) ? spinner > 0 : spinner < 0;
                child.setVisibility(shown ? VISIBLE : INVISIBLE);
            } else {
                child.setTranslationY(spinner);
            }
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && target == 0) {
                    setState(RefreshState.None);
                }
            }
        });
        animator.start();
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefreshing();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoading();
        } else {
            animateSpinner(0);
        }
    }

    // ---- touch

    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            pullingDown = true;
        } else if (dy < -touchSlop && canPullUp()) {
            pullingDown = false;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        dragging = true;
        dragStartY = y - spinner * 2;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    int offset = (int) ((ev.getY() - dragStartY) / 2);
                    if (pullingDown) {
                        moveSpinner(Math.max(0, Math.min(offset, headerHeight() * 2)), true);
                    } else {
                        moveSpinner(Math.min(0, Math.max(offset, -footerHeight() * 2)), true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return dragging;
        }
    }

    // ---- measure and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer written in the XML is taken as if it had been set.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                removeViewAt(i);
                setRefreshHeader((RefreshHeader) child);
            } else if (footer == null && child instanceof RefreshFooter) {
                removeViewAt(i);
                setRefreshFooter((RefreshFooter) child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEdgeView(child)) {
                LayoutParams params = child.getLayoutParams();
                int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), params.width);
                int childHeight = params.height >= 0
                        ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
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
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                int y = header.getSpinnerStyle() == SpinnerStyle.FixedBehind ? top : top - h;
                child.layout(left, y, right, y + h);
            } else if (footer != null && child == footer.getView()) {
                int y = footer.getSpinnerStyle() == SpinnerStyle.FixedBehind ? bottom - h : bottom;
                child.layout(left, y, right, y + h);
            } else {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int x = left + params.leftMargin;
                int y = top + params.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + h);
            }
        }
        if (header != null && !headerInitialized) {
            headerInitialized = true;
            header.onInitialized(this, headerHeight(), headerHeight());
        }
        if (footer != null && !footerInitialized) {
            footerInitialized = true;
            footer.onInitialized(this, footerHeight(), footerHeight());
        }
        applySpinner();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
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
