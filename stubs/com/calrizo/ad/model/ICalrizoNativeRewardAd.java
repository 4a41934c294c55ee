// Stand-in for the Calrizo ad SDK's native reward ad interface (the members core.model.NativeRewardAd implements).
package com.calrizo.ad.model;

import com.calrizo.ad.listener.CalrizoRewardListener;

public interface ICalrizoNativeRewardAd {
    void registerRewardListener(CalrizoRewardListener listener);

    /** time: how long the ad was shown, in seconds. */
    void reportAdClose(int time);

    void destroy();
}
