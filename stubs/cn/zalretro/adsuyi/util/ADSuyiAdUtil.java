// Stand-in for the ADSuyi ad SDK's ad check: an ad info is released when it is gone.
package cn.zalretro.adsuyi.util;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;

public class ADSuyiAdUtil {

    public static boolean adInfoIsRelease(ADSuyiNativeAdInfo adInfo) {
        return adInfo == null;
    }
}
