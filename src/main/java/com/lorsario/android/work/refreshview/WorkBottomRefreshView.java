/*
 * Supplies the footer shown while the user pulls up to load more in a TKRefreshLayout list,
 * through IBottomView callbacks. init inflates the footer layout, plays a GIF in the image view
 * with Glide and adds the inflated tree as this view's child. The refresh layout then drives the
 * label. onPullingUp and onPullReleasing compare the pull fraction with bottomHeight /
 * maxBottomHeight to choose the pull or release prompt. startAnim shows the loading prompt and
 * reset restores the pull prompt. The prompts are plain fields, so a setter takes effect at the
 * next callback that sets the text.
 */
package com.lorsario.android.work.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lorsario.android.R;

/**
 * 上拉加载底部view
 */

public class WorkBottomRefreshView extends FrameLayout implements IBottomView {

    /**
     * 上拉时显示
     */
    private String pullUpStr = "上拉加载更多";

    /**
     * 可释放时显示
     */
    private String releaseRefreshStr = "释放加载";

    /**
     * 加载中显示
     */
    private String refreshingStr = "正在加载";

    /**
     * 加载动画
     */
    private ImageView iv_refresh;
    private LinearLayout ll_end;
    private LinearLayout ll_bottom;

    /**
     * 提示文本
     */
    private TextView refreshTextView;

    /**
     * Set by the three-argument constructor, which the other two call, so it is assigned before
     * init reads it.
     */
    private Context context;

    public WorkBottomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public WorkBottomRefreshView(Context context) {
        this(context, null);
    }

    public WorkBottomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        //view 实例化
        View rootView = View.inflate(getContext(), R.layout.work_refresh_bottom, null);
        iv_refresh = rootView.findViewById(R.id.iv_refresh);
        refreshTextView = rootView.findViewById(R.id.tv);
        ll_end = rootView.findViewById(R.id.ll_end);
        ll_bottom = rootView.findViewById(R.id.ll_bottom);

        // The GIF is loaded only when a context was passed.
        if (this.context!=null){
            Glide.with(this.context)
                    .asGif()
                    .load(R.mipmap.img_work_refresh)
                    .into(iv_refresh);
        }

        addView(rootView);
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

    public void setTextColor(int tintColor) {
        refreshTextView.setTextColor(tintColor);
    }

    @Override
    public View getView() {
        return this;
    }


    /**
     * @param fraction         滑动百分比；
     * @param maxBottomHeight  最大拉动高度；
     * @param bottomHeight     底部高度
     */
    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {

        //上拉的百分比
        float downPercent = Math.abs(fraction);
        // The threshold is the footer height as a share of the maximum pull. For example, 60 / 120
        // gives 0.5, so a pull of 0.3 shows pullUpStr and 0.7 shows releaseRefreshStr. At exactly
        // 0.5 neither branch runs and the text stays as it was.
        float f = bottomHeight / maxBottomHeight;
        if(downPercent<f)
            refreshTextView.setText(pullUpStr);
        if (downPercent > f) {
            refreshTextView.setText(releaseRefreshStr);
        }
    }

    /**
     * 开始动画
     *
     * @param maxBottomHeight 最大拉动高度
     * @param bottomHeight    底部高度
     */
    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        refreshTextView.setText(refreshingStr);
    }

    /**
     * @param fraction         滑动百分比；
     * @param maxBottomHeight  最大拉动高度；
     * @param bottomHeight     底部高度
     */
    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {

        // Unlike onPullingUp, the raw fraction is used without Math.abs. Only the pull prompt is
        // restored here; at or above the threshold the text is left unchanged.
        float f = bottomHeight / maxBottomHeight;
        if(fraction<f)
            refreshTextView.setText(pullUpStr);
    }


    /**
     * 结束动画
     */
    @Override
    public void onFinish() {

    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        refreshTextView.setText(pullUpStr);
    }
}
