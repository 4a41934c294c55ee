/*
 * Footer view for TKRefreshLayout pull-up loading, built from the view_refresh_header layout,
 * which holds an arrow, a text label and a loading image. The layout calls onPullingUp while the
 * user drags, onPullReleasing as the footer springs back, startAnim when loading begins, and reset
 * to restore the idle look. The text switches between the pull and release prompts by comparing
 * the drag fraction with bottomHeight/maxBottomHeight, and the arrow rotates in step with the
 * drag.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lorsario.android.R;
import com.lorsario.android.game.utils.MyAnimationDrawable;

/**
 * TKRefreshLayout 上拉加载底部布局
 */
public class BottomRefreshView extends FrameLayout implements IBottomView{

    //文案可以通过set方法设置
    private String pullUpStr = "上拉加载更多";
    /**
     * The setters only replace these strings; the label keeps its current text until the next
     * callback sets it.
     */
    private String releaseRefreshStr = "释放加载";
    private String refreshingStr = "正在加载...";

    private ImageView refreshArrow;
    private TextView refreshTextView;
    private ImageView loadingView;

    /**
     * The shorter constructors chain here, so init() runs once per instance.
     */
    public BottomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setPullUpStr(String pullUpStr) {
        this.pullUpStr = pullUpStr;
    }

    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public void setArrowResource(int resId) {
        refreshArrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        refreshTextView.setTextColor(color);
    }

    public BottomRefreshView(Context context) {
        this(context, null);
    }

    public BottomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflated with no parent and then added as the only child, so the fields point into this
     * view's own subtree.
     */
    private void init() {

        //初始化View
        View rootView = View.inflate(getContext(), R.layout.view_refresh_header, null);

        this.refreshArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
        this.refreshTextView = (TextView) rootView.findViewById(R.id.tv);
        loadingView = rootView.findViewById(R.id.iv_loading);

        addView(rootView);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {

        // The fraction's magnitude is used, so its sign does not affect the text or the rotation.
        float absFraction = Math.abs(fraction);
        // Example: bottomHeight 60 and maxBottomHeight 120 give r = 0.5. A fraction of 0.3 shows
        // the pull text, 0.6 shows the release text, and exactly 0.5 matches neither test, so the
        // text stays as it was.
        float r = bottomHeight / maxBottomHeight;
        //根据像素显示文字
        if (absFraction<r) {
            refreshTextView.setText(pullUpStr);
        }
        //像素超过某个高度。
        if (absFraction>r) {
            refreshTextView.setText(releaseRefreshStr);
        }
        // 根据百分比计算箭头的旋转角度
        refreshArrow.setRotation(absFraction*bottomHeight/(r*maxBottomHeight) * 45);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {

        float r = bottomHeight / maxBottomHeight;
        // Only below the threshold is the idle look restored; it brings back the arrow that
        // startAnim hid.
        if (fraction<r) {
            refreshTextView.setText(pullUpStr);
            refreshArrow.setRotation(fraction*bottomHeight/(r*maxBottomHeight) * 45);
            if (refreshArrow.getVisibility()==View.GONE) {
                refreshArrow.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
        }
    }

    /**
     * 开始进行刷新,松手的时候
     */
    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        // Loading swaps the arrow for the frame animation; both completion callbacks are empty.
        refreshTextView.setText(refreshingStr);
        refreshArrow.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.anim_loading_view, loadingView, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * 刷新完毕
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
        // Restores the arrow, the loading image and the pull text that startAnim changed.
        refreshArrow.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        refreshTextView.setText(pullUpStr);
    }




}
