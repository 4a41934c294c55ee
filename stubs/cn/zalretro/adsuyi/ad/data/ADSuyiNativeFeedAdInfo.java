// Stand-in for the ADSuyi ad SDK's feed ad item: a blank ad (no image, no video); shown once bound to a view, and a tap on that view is its click.
package cn.zalretro.adsuyi.ad.data;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeFeedAdInfo implements ADSuyiNativeAdInfo {
    private final ADSuyiNativeAdListener listener;

    public ADSuyiNativeFeedAdInfo(ADSuyiNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean hasMediaView() {
        return false;
    }

    /** A blank ad has no image. */
    public String getImageUrl() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, View... clickViews) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick(this));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdExpose(this));
    }
}
