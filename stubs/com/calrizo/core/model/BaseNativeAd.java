// Stand-in for the Calrizo ad SDK's native ad base: the ad's fields, its key and its reporter.
package com.calrizo.core.model;

import com.calrizo.core.report.AdReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BaseNativeAd {
    private final String adKey = UUID.randomUUID().toString();
    protected long adTimestamp;
    protected String adBidContent;
    protected String adBidUrl;
    protected String adPicUrl;
    protected String adMsg;
    protected String adGroupId;
    protected String adBidId;
    protected String adSource;
    protected String adId;
    protected List<String> clickMonitorUrls;
    protected int adBidType;
    protected int adSize;
    protected VideoInfo videoInfo;
    protected RenderInfo renderInfo;
    protected int adStyle;
    protected String adBidResponse;
    /** Made by createReporter; null once the ad is destroyed. */
    protected AdReporter reporter;

    protected BaseNativeAd() {
        reporter = createReporter();
    }

    protected abstract AdReporter createReporter();

    /** Unique to this ad object. */
    public String getAdKey() {
        return adKey;
    }

    /** Runs after a listener is registered; nothing to do by default. */
    protected void onListenerRegistered() {
    }

    public Map<String, String> getAdInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("adId", adId);
        info.put("adBidId", adBidId);
        info.put("adGroupId", adGroupId);
        info.put("adSource", adSource);
        return info;
    }

    public void destroy() {
        reporter = null;
    }
}
