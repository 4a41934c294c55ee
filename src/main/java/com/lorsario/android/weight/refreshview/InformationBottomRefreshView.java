/*
 * Load-more footer whose look comes entirely from the information_refresh_bottom layout resource,
 * inflated into a centered LinearLayout. It uses the Translate spinner style, and none of its
 * state, movement or finish callbacks change the view. onFinish returns 0. Only the minimum height
 * varies: the (Context, int) constructor supplies it, and the XML constructors fall back to the
 * default of 80.
 */
package com.lorsario.android.weight.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;

/**
 * 资讯上拉底部刷新
 * */
public class InformationBottomRefreshView extends LinearLayout implements RefreshFooter {
    /**
     * Default height in dp for the XML constructors. The (Context, int) constructor passes its
     * argument straight to initView and never stores it here.
     */
    private int height = 80;
    public InformationBottomRefreshView(Context context,int height) {
        super(context);
        initView(context,height);
    }

    public InformationBottomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run after super() returns and before this line, so height already
        // holds 80 at this point.
        initView(context,height);
    }

    public InformationBottomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,height);
    }

    /**
     *
     * @param context Context
     * @param height height
     */
    private void initView(Context context,int height) {
        this.setGravity(Gravity.CENTER);//居中

        // Inflated with a null parent, so any layout_ attributes on the XML root are dropped and
        // addView applies default LinearLayout params.
        View header = View.inflate(getContext(), R.layout.information_refresh_bottom, null);
        //添加底部布局
        this.addView(header);
        // 设置最小高度
        this.setMinimumHeight(DensityUtil.dp2px(height));

    }
    // 变换方式
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移
    }

    /** 手指释放，开始回弹
     * @param refreshLayout
     * @param headerHeight
     * @param extendHeight
     * */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    /** 开始动画 */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    /** 加载结束时调用，返回值为延迟收起的时间
     * @param success <br><br>
     * */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        // Returns 0, so no extra delay is asked for before the footer closes.
        return 0;
    }

    /** 当状态改变时被触发
     * */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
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
        return false;
    }

    /**  水平拖动的时候被调用 */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Ignores the no-more-data flag and returns false without changing any view.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
