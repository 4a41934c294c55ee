// Stand-in for the ADSuyi ad SDK's native ad loader: every request fills at once, on the main thread, with blank feed ads.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ADSuyiExtraParams extraParams;
    private int timeout;
    private ADSuyiNativeAdListener listener;

    public ADSuyiNativeAd(Activity activity) {
    }

    public ADSuyiNativeAd(Fragment fragment) {
    }

    public void setLocalExtraParams(ADSuyiExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    /** In milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setListener(ADSuyiNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        loadAd(posId, 1);
    }

    public void loadAd(String posId, int count) {
        final ADSuyiNativeAdListener adListener = listener;
        if (adListener == null) {
            return;
        }
        final List<ADSuyiNativeAdInfo> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            ads.add(new ADSuyiNativeFeedAdInfo(adListener));
        }
        mainHandler.post(() -> adListener.onAdReceive(ads));
    }
}
