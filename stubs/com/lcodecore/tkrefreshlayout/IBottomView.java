// Stand-in for TwinklingRefreshLayout's IBottomView (library not served): the callbacks the layout makes on its load-more footer.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    View getView();

    /** fraction: pulled distance / maxBottomHeight, so past bottomHeight / maxBottomHeight a release loads */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
