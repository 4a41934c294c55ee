// Stand-in for TwinklingRefreshLayout's IHeaderView (library not served): the callbacks the layout makes on its pull-down header.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** fraction: pulled distance / headHeight, so past 1 a release refreshes */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** the header calls animEndListener.onAnimEnd() when it may be pushed back */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
