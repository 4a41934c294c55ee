/*
 * Builds a centered load-more footer for SmartRefreshLayout as a single row holding an arrow, a
 * spinner, a spacer and a status label. The layout calls onStateChanged as the user pulls, and
 * each call swaps between the arrow and the spinner and sets the label. onStartAnimator starts the
 * spinner, and onFinish stops it and returns a delay before closing. All four child views are
 * created once in initView, which every constructor calls right after its super call, so the
 * callbacks use the fields without null checks.
 */
package com.lorsario.android.weight.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;

public class CustomeRefreshFooter extends LinearLayout implements RefreshFooter {

    /**
     * Status label; both the handled states and onFinish overwrite its text.
     */
    private TextView mHeaderText;

    /**
     * Spinner drawable shown through mProgressView; onStartAnimator starts it and onFinish stops
     * it.
     */
    private ProgressDrawable mProgressDrawable;

    private ImageView mProgressView;

    /**
     * Pull-up arrow, whose rotation is animated to 0 or 180 degrees depending on whether letting
     * go would start loading.
     */
    private ImageView mArrowView;

    private void initView(Context context){
        this.setGravity(Gravity.CENTER);//居中
        mHeaderText = new TextView(context);
        mProgressDrawable = new ProgressDrawable();
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);//加载中图标

        mArrowView = new ImageView(context);
        // Set as the background, so the image stretches to the 14dp square the arrow is added with
        // below.
        mArrowView.setBackground(context.getResources().getDrawable(R.mipmap.pull_up_arrow));

        /** 待加载View */
        this.addView(mArrowView, DensityUtil.dp2px(14), DensityUtil.dp2px(14));
        /** 加载中View */
        this.addView(mProgressView, DensityUtil.dp2px(14), DensityUtil.dp2px(14));
        /** 占位View */
        this.addView(new View(context), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        /** 提示文字View */
        this.addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /** 设置最小高度为50dp */
        this.setMinimumHeight(DensityUtil.dp2px(50));

    }

    /**
     * Code-side constructor; like the two XML constructors, it builds the children through
     * initView.
     */
    public CustomeRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public CustomeRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomeRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /** 变换方式 */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;//固定在背后
    }

    /** 手指释放，Footer开始回弹 */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
    }

    /** 开始Footer动画 */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
        // Only the drawable is animated here; mProgressView becomes visible only once
        // onStateChanged receives Loading.
        mProgressDrawable.start();
    }
    /** 加载结束时停止动画，返回值为延迟收起的时间 */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        if (success) {
            mHeaderText.setText("加载完成");
        } else {
            mHeaderText.setText("加载完成");
        }

        // The 200 delay keeps the finished label on screen for a moment before the footer is
        // collapsed.
        return 200;//延迟200毫秒收起
    }

    /** 当状态改变时被触发
     * */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only None, PullUpToLoad, Loading and ReleaseToLoad change the views, and any other state
        // leaves the label, arrow and spinner as they were. Neither image starts out hidden, so
        // both the arrow and the spinner are visible until the first handled state arrives.
        switch (newState) {
            case None:
            case PullUpToLoad:
                mHeaderText.setText("上拉开始加载");
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                // rotation() animates to an absolute angle, so coming back here from ReleaseToLoad
                // swings the arrow from 180 back to 0 degrees.
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mHeaderText.setText("正在加载");
                mProgressView.setVisibility(VISIBLE);
                // The arrow is hidden, so only the spinner shows beside the label while loading.
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToLoad:
                mHeaderText.setText("释放立即加载");
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                // Turns the arrow to face the other way as a cue that letting go now starts
                // loading.
                mArrowView.animate().rotation(180);
                break;
        }
    }

    /** 获取真实视图 */
    @Override
    public View getView() {
        return this;//真实的视图就是自己
    }

    /** 设置主题颜色 */
    @Override
    public void setPrimaryColors(int... primaryColors) {}

    /** 手指滑动或回弹时回调 */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {}

    /** 初始化 */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {}

    /** 是否支持水平拖动 */
    @Override
    public boolean isSupportHorizontalDrag() { return false; }

    /**  水平拖动的时候被调用 */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    /** 设置没有更多数据 */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The no-more-data flag is ignored; no view changes and false is returned.
        return false;
    }

}
