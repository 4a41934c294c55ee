// Stand-in for the mini-game SDK's app settings: holds what the app sets.
package com.cmcm.cmgame.gamedata;

public class CmGameAppInfo {
    private String appId;
    private String appHost;
    private TTInfo ttInfo;

    public static class TTInfo {
        public String rewardVideoId;
        public String fullVideoId;
        public String gameListExpressFeedId;
        public String gameEndExpressFeedAdId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public TTInfo getTtInfo() {
        return ttInfo;
    }

    public void setTtInfo(TTInfo ttInfo) {
        this.ttInfo = ttInfo;
    }
}
