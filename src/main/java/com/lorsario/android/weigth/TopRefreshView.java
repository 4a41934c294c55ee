package com.lorsario.android.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lorsario.android.R;
import com.lorsario.android.game.utils.MyAnimationDrawable;

/**
 * TKRefreshLayout 下拉刷新头部布局, the header counterpart of BottomRefreshView: an arrow that
 * turns while pulling, a hint text, and a loading animation while refreshing.
 */
public class TopRefreshView extends FrameLayout implements IHeaderView {

    private String pullDownStr = "下拉刷新";
    private String releaseRefreshStr = "释放刷新";
    private String refreshingStr = "正在刷新...";

    private ImageView refreshArrow;
    private TextView refreshTextView;
    private ImageView loadingView;

    public TopRefreshView(Context context) {
        this(context, null);
    }

    public TopRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setArrowResource(int resId) {
        refreshArrow.setImageResource(resId);
    }

    private void init() {
        View rootView = View.inflate(getContext(), R.layout.view_refresh_header, null);
        refreshArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
        refreshTextView = (TextView) rootView.findViewById(R.id.tv);
        loadingView = rootView.findViewById(R.id.iv_loading);
        addView(rootView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // fraction reaches 1 when the pull equals the header height; past it, releasing refreshes.
        if (fraction < 1f) {
            refreshTextView.setText(pullDownStr);
        }
        if (fraction > 1f) {
            refreshTextView.setText(releaseRefreshStr);
        }
        refreshArrow.setRotation(Math.min(fraction, 1f) * 180);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (fraction < 1f) {
            refreshTextView.setText(pullDownStr);
            refreshArrow.setRotation(fraction * 180);
            if (refreshArrow.getVisibility() == View.GONE) {
                refreshArrow.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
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

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        refreshArrow.setVisibility(View.VISIBLE);
        refreshArrow.setRotation(0);
        loadingView.setVisibility(View.GONE);
        refreshTextView.setText(pullDownStr);
    }
}
