// Stand-in for the ADSuyi ad SDK's native ad listener.
package cn.zalretro.adsuyi.ad.listener;

import java.util.List;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiNativeAdListener {
    void onAdReceive(List<ADSuyiNativeAdInfo> adInfos);

    void onAdExpose(ADSuyiNativeAdInfo adInfo);

    void onAdClick(ADSuyiNativeAdInfo adInfo);

    void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error);

    void onAdClose(ADSuyiNativeAdInfo adInfo);

    void onAdFailed(ADSuyiError error);
}
