/*
 * Header view for the pull-to-refresh layout from tkrefreshlayout, built like the footer view: the
 * constructor inflates a layout and the IHeaderView callbacks drive it. During a drag, a fraction
 * below 1 shows the pull text and a fraction above 1 shows the release text, while the top image
 * tilts about its Y axis in proportion to the pulled distance. startAnim shows the refreshing text
 * and spins that image until onFinish or reset clears it. onFinish reports completion to the
 * layout's listener before it stops the spin.
 */
package com.lorsario.android.punchclock.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lorsario.android.R;

public class PunckClockTopRefreshView extends FrameLayout implements IHeaderView {

    private ImageView iv_loading_top;
    private ImageView iv_loading_bottom;
    private TextView refreshTextView;


    private String pullDownStr = "下拉刷新";
    private String releaseRefreshStr = "松开刷新";
    private String refreshingStr = "正在刷新";

    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }


    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }


    public void setArrowResource(int resId) {
        iv_loading_top.setImageResource(resId);
    }

    public void setTextColor(int color) {
        refreshTextView.setTextColor(color);
    }

    public PunckClockTopRefreshView(Context context) {
        this(context, null);

        this.context=context;
    }

    private Context context;

    public PunckClockTopRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PunckClockTopRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.punckclock_refresh_header, null);
        refreshTextView = (TextView) view.findViewById(R.id.tv);
        iv_loading_top=(ImageView)view.findViewById(R.id.iv_loading_top);
        iv_loading_bottom=(ImageView) view.findViewById(R.id.iv_loading_bottom);
        addView(view);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        //下拉显示文本内容的变化
        if (fraction < 1) {
            // The threshold is a fraction of 1, that is, the pull has reached headHeight. At
            // exactly 1 neither branch runs and the label is left as it was.
            refreshTextView.setText(pullDownStr);
        }
        if (fraction > 1) {
            refreshTextView.setText(releaseRefreshStr);
        }

        // The tilt grows with fraction × headHeight / maxHeadHeight. With headHeight 100,
        // maxHeadHeight 200 and fraction 0.5, the image turns 180 × 0.25 = 45 degrees.
        iv_loading_top.setRotationY(180f*(fraction*headHeight/maxHeadHeight));
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        //下拉显示文本内容的变化
        if (fraction < 1) {
            // On the way back, only the below-threshold case updates anything, so the release text
            // stays until the fraction drops under 1.
            refreshTextView.setText(pullDownStr);

            iv_loading_top.setRotationY(180f*(fraction*headHeight/maxHeadHeight));
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshTextView.setText(refreshingStr);

        // Clearing the old spin and zeroing the drag tilt first lets the one-second, endlessly
        // repeating rotation start from a flat image around its current centre.
        iv_loading_top.clearAnimation();
        iv_loading_top.setRotationY(0);
        float centerX = iv_loading_top.getWidth() / 2.0f;
        float centerY = iv_loading_top.getHeight() / 2.0f;
        Rotate3dAnimation rotating3dAnimation = new Rotate3dAnimation(0, 180, centerX, centerY, 0f, true);

        rotating3dAnimation.setDuration(1000l);
        rotating3dAnimation.setRepeatCount(Animation.INFINITE);
        iv_loading_top.startAnimation(rotating3dAnimation);

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        //动画结束回调
        animEndListener.onAnimEnd();

        // The layout's end callback runs first; the spin is cleared only after it returns.
        iv_loading_top.clearAnimation();
    }

    @Override
    public void reset() {
        // Returns the view to idle for the next drag: the spin stops and the pull text comes back.
        iv_loading_top.clearAnimation();

        refreshTextView.setText(pullDownStr);
    }

}
