/*
 * Builds a pull-to-refresh header for SmartRefreshLayout as a centered row holding a spinner, an
 * arrow, a spacer and a label. initView creates these children once. After that, onStateChanged
 * sets the label and toggles the arrow and spinner as the user pulls and releases, and
 * onStartAnimator runs the spinner. onFinish stops the spinner, shows a success or failure label
 * and returns a delay before closing. Here the spinner is added before the arrow, the reverse of
 * the footer. Once a handled state has hidden one of the two, the visible one takes the first
 * slot.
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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;

/**
 * 一楼下拉刷新
 * */
public class CustomeRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;

    private ProgressDrawable mProgressDrawable;

    private ImageView mProgressView;

    private ImageView mArrowView;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public CustomeRefreshHeader(Context context) {
        super(context);
        // There is no AttributeSet for the code-side constructor, so null is passed; initView
        // never reads attrs anyway.
        initView(context,null);
    }

    public CustomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CustomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    /**
     *
     * @param context Context
     * @param attrs attrs AttributeSet
     */
    private void initView(Context context,AttributeSet attrs) {
        this.setGravity(Gravity.CENTER);//居中

        mHeaderText = new TextView(context);

        mProgressDrawable = new ProgressDrawable();

        mArrowView = new ImageView(context);

        mProgressView = new ImageView(context);

        mProgressView.setImageDrawable(mProgressDrawable);//刷新中图标
        // As a background, the arrow image stretches to the 14dp square it is added with below.
        mArrowView.setBackground(context.getResources().getDrawable(R.mipmap.pull_down_arrow));

        /** 加载中View */
        this.addView(mProgressView,DensityUtil.dp2px(14), DensityUtil.dp2px(14));
        /** 待加载View */
        this.addView(mArrowView, DensityUtil.dp2px(14), DensityUtil.dp2px(14));
        /** 占位View */
        this.addView(new View(context), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        /** 提示文字View */
        this.addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /** 设置最小高度为50dp */
        this.setMinimumHeight(DensityUtil.dp2px(50));


    }

    /** 变换方式 */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;//固定在背后
    }

    /** 手指释放，Header开始回弹
     * @param refreshLayout
     * @param headerHeight
     * @param extendHeight
     * */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    /** 开始Header动画 */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // Starts only the drawable; the spinner view itself becomes visible when onStateChanged
        // receives Refreshing.
        mProgressDrawable.start();
    }

    /** 刷新结束时停止动画，返回值为延迟收起的时间
     * @param success <br><br>
     * */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stopping first leaves the spinner still while the result label below stays up for the
        // returned delay.
        mProgressDrawable.stop();
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");

        }
        return 200;//延迟200毫秒收起
    }

    /** 当状态改变时被触发
     * */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Handles None, PullDownToRefresh, Refreshing and ReleaseToRefresh, and other states leave
        // the views unchanged. So after onFinish the result label stays until None or
        // PullDownToRefresh resets it to the pull prompt.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉开始刷新");
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                // Animates to an absolute angle, so returning from ReleaseToRefresh rotates the
                // arrow from 180 back to 0 degrees.
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新");
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                // Visibility is not touched here, so the arrow keeps what the previous handled
                // state set. After PullDownToRefresh, that means the arrow is shown and the
                // spinner is gone.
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
    public void setPrimaryColors(int... primaryColors) {
    }

    /** 手指滑动或回弹时回调 */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    /** 初始化 */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    /** 是否支持水平拖动 */
    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports no horizontal drag support; onHorizontalDrag does nothing in any case.
        return false;
    }

    /**  水平拖动的时候被调用 */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


}
