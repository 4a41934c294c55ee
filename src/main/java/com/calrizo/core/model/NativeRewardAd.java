/*
 * Models a native reward ad whose shared fields live in BaseNativeAd and are filled through the
 * nested Builder. Registering a reward listener stores it in RewardListenerManager under this ad's
 * key, and destroy removes that entry after the base cleanup. Close reports go through the
 * reporter that createReporter supplies, which here is a RewardAdReporter, so getRewardReporter's
 * cast depends on that override.
 */
package com.calrizo.core.model;

import com.calrizo.ad.listener.CalrizoRewardListener;
import com.calrizo.ad.model.ICalrizoNativeRewardAd;
import com.calrizo.core.manager.RewardListenerManager;

import java.util.List;

public class NativeRewardAd extends BaseNativeAd implements ICalrizoNativeRewardAd {
    private String rewardExtra;

    /**
     * The cast holds only while createReporter returns a RewardAdReporter; a null reporter field
     * simply comes back as null.
     */
    public com.calrizo.core.report.RewardAdReporter getRewardReporter() {
        return (com.calrizo.core.report.RewardAdReporter) reporter;
    }

    public List<String> getVideoUrlList() {
        // Yields null when the Builder never set video info, so callers must check before
        // iterating.
        return videoInfo != null ? videoInfo.getUrlList() : null;
    }

    public String getRewardExtra() {
        return rewardExtra;
    }

    public static class Builder {
        /**
         * A single instance is created up front and each setter writes straight into it, so build
         * returns that same object; later setter calls still change an ad already built.
         */
        private NativeRewardAd ad = new NativeRewardAd();

        public NativeRewardAd.Builder setAdTimestamp(long adTimestamp) {
            ad.adTimestamp = adTimestamp;
            return this;
        }

        public NativeRewardAd.Builder setAdBidContent(String adBidContent) {
            ad.adBidContent = adBidContent;
            return this;
        }

        public NativeRewardAd.Builder setAdBidUrl(String adBidUrl) {
            ad.adBidUrl = adBidUrl;
            return this;
        }

        public NativeRewardAd.Builder setAdPicUrl(String adPicUrl) {
            ad.adPicUrl = adPicUrl;
            return this;
        }

        public NativeRewardAd.Builder setAdMsg(String adMsg) {
            ad.adMsg = adMsg;
            return this;
        }

        public NativeRewardAd.Builder setAdGroupId(String adGroupId) {
            ad.adGroupId = adGroupId;
            return this;
        }

        public NativeRewardAd.Builder setAdBidId(String adBidId) {
            ad.adBidId = adBidId;
            return this;
        }

        public NativeRewardAd.Builder setAdSource(String adSource) {
            ad.adSource = adSource;
            return this;
        }

        public NativeRewardAd.Builder setAdId(String adId) {
            ad.adId = adId;
            return this;
        }

        /**
         * The list is stored as passed, with no copy, so changes the caller makes afterward show
         * through on the ad.
         */
        public NativeRewardAd.Builder setClickMonitorUrls(List<String> click_monitor_url) {
            ad.clickMonitorUrls = click_monitor_url;
            return this;
        }

        public NativeRewardAd.Builder setAdBidType(int adBidType) {
            ad.adBidType = adBidType;
            return this;
        }

        public NativeRewardAd.Builder setAdSize(int adSize) {
            ad.adSize = adSize;
            return this;
        }

        public NativeRewardAd.Builder setVideoInfo(VideoInfo videoInfo) {
            ad.videoInfo = videoInfo;
            return this;
        }

        public NativeRewardAd.Builder setRenderInfo(com.calrizo.core.model.RenderInfo renderInfo) {
            ad.renderInfo = renderInfo;
            return this;
        }

        public NativeRewardAd.Builder setAdStyle(int adStyle) {
            ad.adStyle = adStyle;
            return this;
        }

        public NativeRewardAd.Builder setAdBidResponse(String adBidResponse) {
            ad.adBidResponse = adBidResponse;
            return this;
        }

        public NativeRewardAd build() {
            return ad;
        }
    }

    @Override
    public void registerRewardListener(CalrizoRewardListener adAppDownListener) {
        // The listener is keyed by getAdKey, which ties it to this ad until destroy unregisters
        // the same key.
        RewardListenerManager.getInstance().register(getAdKey(), adAppDownListener);
        onListenerRegistered();
    }

    @Override
    public void reportAdClose(int time) {
        // The reward reporter is used through its AdCloseReporter type; when no reporter exists
        // the close is silently not reported.
        com.calrizo.core.report.AdCloseReporter cas = getRewardReporter();
        if (cas != null) {
            cas.reportAdClose(getAdInfo(), time);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removing the key keeps RewardListenerManager from holding this ad's listener after the
        // ad is destroyed.
        RewardListenerManager.getInstance().unregister(getAdKey());
    }

    @Override
    protected com.calrizo.core.report.AdReporter createReporter() {
        return new com.calrizo.core.report.RewardAdReporter();
    }
}
