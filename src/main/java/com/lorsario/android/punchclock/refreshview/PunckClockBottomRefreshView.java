/*
 * Footer view for the pull-to-load-more layout from the tkrefreshlayout library. The constructor
 * inflates its own layout, and the layout then drives the view through the IBottomView callbacks.
 * While the user drags up, onPullingUp and onPullReleasing switch the label between the pull and
 * release texts and tilt the top image around its Y axis in step with the drag fraction. startAnim
 * shows the loading text and spins that image with a repeating Rotate3dAnimation, which onFinish
 * and reset stop. The three label strings are shared state, so a setter only shows its effect the
 * next time a callback writes the label.
 */
package com.lorsario.android.punchclock.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lorsario.android.R;

public class PunckClockBottomRefreshView extends FrameLayout implements IBottomView {

    private ImageView iv_loading_top;
    private LinearLayout ll_end;


    private LinearLayout ll_bottom;

    private ImageView iv_loading_bottom;
    private TextView refreshTextView;

    /**
     * Default labels for the pull, release and loading states; the callbacks pick among these
     * fields each time they run.
     */
    private String pullUpStr = "上拉加载更多";
    private String releaseRefreshStr = "释放加载";
    private String refreshingStr = "正在加载";

    public void setPullUpStr(String pullUpStr) {
        this.pullUpStr = pullUpStr;
    }


    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }


    /**
     * Replaces the image that tilts and spins. The views already exist once the constructor's init
     * has run, so this can be called any time after construction.
     */
    public void setArrowResource(int resId) {
        iv_loading_top.setImageResource(resId);
    }

    public void setTextColor(int color) {
        refreshTextView.setTextColor(color);
    }

    public PunckClockBottomRefreshView(Context context) {
        this(context, null);
    }


    public PunckClockBottomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PunckClockBottomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors funnel into init, so every instance builds the same child layout and
     * keeps references to the views that the callbacks update.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.punckclock_refresh_bottom, null);
        iv_loading_top = (ImageView) view.findViewById(R.id.iv_loading_top);
        refreshTextView = (TextView) view.findViewById(R.id.tv);
        iv_loading_bottom = (ImageView) view.findViewById(R.id.iv_loading_bottom);
        ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);

        addView(view);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        //上拉显示文本内容的变化
        fraction = Math.abs(fraction);
        // The fraction is made non-negative first. The threshold is headHeight / maxHeadHeight,
        // for example 0.5 for 60 of 120. Below it the pull text shows and above it the release
        // text shows. At exactly the threshold neither branch runs, so the label keeps whatever it
        // last showed.
        if (fraction < headHeight / maxHeadHeight) {
            refreshTextView.setText(pullUpStr);
        }
        if (fraction > headHeight / maxHeadHeight) {
            refreshTextView.setText(releaseRefreshStr);
        }
        // For a nonzero headHeight the expression reduces to 45 × fraction, so a fraction of 0.5
        // tilts the image 22.5 degrees.
        iv_loading_top.setRotationY(45f * (fraction * headHeight / (headHeight / maxHeadHeight * maxHeadHeight)));
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

        refreshTextView.setText(refreshingStr);
        // Any earlier spin is cleared and the drag tilt is reset to zero, so the repeating
        // animation starts from a flat image. The pivot is the image's centre measured at this
        // moment, which is 0,0 if the image has not yet been laid out.
        iv_loading_top.clearAnimation();
        iv_loading_top.setRotationY(0);
        float centerX = iv_loading_top.getWidth() / 2.0f;
        float centerY = iv_loading_top.getHeight() / 2.0f;
        Rotate3dAnimation rotating3dAnimation = new Rotate3dAnimation(0, 180, centerX, centerY, 0f, true);

        // Each cycle lasts one second and repeats indefinitely; only clearAnimation in onFinish or
        // reset ends it.
        rotating3dAnimation.setDuration(1000l);
        rotating3dAnimation.setRepeatCount(Animation.INFINITE);
        iv_loading_top.startAnimation(rotating3dAnimation);


    }


    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        //上拉显示文本内容的变化
        if (fraction < headHeight / maxHeadHeight) {
            // Unlike onPullingUp, this callback does not make the fraction absolute. Above the
            // threshold it updates nothing, so the release text stays until the fraction falls
            // back under the threshold.
            refreshTextView.setText(pullUpStr);
            iv_loading_top.setRotationY(45f * (fraction * headHeight / (headHeight / maxHeadHeight * maxHeadHeight)));
        }
    }

    @Override
    public void onFinish() {
        iv_loading_top.clearAnimation();
    }

    @Override
    public void reset() {
        iv_loading_top.clearAnimation();
        refreshTextView.setText(pullUpStr);
    }
}
