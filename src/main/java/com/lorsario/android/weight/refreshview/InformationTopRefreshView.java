/*
 * Pull-down header whose content is inflated from the information_refresh_header layout into a
 * centered LinearLayout with a configurable minimum height. The only callback that does anything
 * is onMoving. When the user has let go and the header springs back to within 40 px, it runs an
 * AnimtionUtils animation on the TextView passed to the three-argument constructor. The state,
 * start and finish callbacks are empty, and onFinish returns 0.
 */
package com.lorsario.android.weight.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.util.AnimtionUtils;

/**
 * 资讯一楼下拉刷新
 * */
public class InformationTopRefreshView extends LinearLayout implements RefreshHeader {

    /**
     * Optional external label to animate. Only the (Context, int, TextView) constructor sets it,
     * so with the other constructors it stays null and onMoving skips the animation.
     */
    private TextView textView;
    /**
     * Used only as the argument to AnimtionUtils. It is null when the view is built from XML, but
     * textView is null then too, so the animation call never gets a null context.
     */
    private Context context;
    /**
     * Minimum height in dp. It stays 55 for the XML constructors, and the code-side constructors
     * overwrite it before initView runs.
     */
    private int height = 55;
    public InformationTopRefreshView(Context context,int height) {
        super(context);
        // Must be assigned before initView, which reads this field to set the minimum height; the
        // initializer value 55 has already been applied by this point.
        this.height = height;
        this.context = context;
        initView(context,null);
    }
    public InformationTopRefreshView(Context context, int height, TextView textView) {
        super(context);
        this.height = height;
        this.textView = textView;
        this.context = context;
        initView(context,null);
    }


    public InformationTopRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public InformationTopRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        View header = View.inflate(getContext(), R.layout.information_refresh_header, null);
        //添加头部布局
        this.addView(header);

        /** 设置最小高度 */
        this.setMinimumHeight(DensityUtil.dp2px(height));

    }

    /** 变换方式 */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移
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

    }

    /** 刷新结束时调用，返回值为延迟收起的时间
     * @param success <br><br>
     * */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        // Returns 0, so no delay is asked for before the header closes.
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

    /** 手指滑动或回弹时回调
     * @param isDragging 为true时正在拖动, 为false时松开或者回弹
     * @param offset     偏移的像素
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        //回弹时偏移不超过40，对提示文字执行动画
        if (!isDragging&&offset<=40){
            // Runs on every callback that meets the condition. During a rebound from offset 120 to
            // 0, each call with an offset of 40 or less calls startNetOpen again, while a drag at
            // offset 10 calls nothing. The 30 is passed through unchanged.
            if(textView!=null) {AnimtionUtils.startNetOpen(context,textView,30);}
        }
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


}
