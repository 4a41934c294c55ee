// Stand-in for the ADSuyi ad SDK's init settings: holds what the app sets, and says which device data may be read.
package cn.zalretro.adsuyi.config;

public class ADSuyiInitConfig {
    private String appId;
    private boolean debug;
    private boolean agreePrivacyStrategy;
    private boolean canUseOaid;
    private boolean canUseWifiState;
    private boolean canUseLocation;
    private boolean canUsePhoneState;
    private boolean filterThirdQuestion;

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public static class Builder {
        private final ADSuyiInitConfig config = new ADSuyiInitConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            config.agreePrivacyStrategy = agree;
            return this;
        }

        public Builder isCanUseOaid(boolean canUse) {
            config.canUseOaid = canUse;
            return this;
        }

        public Builder isCanUseWifiState(boolean canUse) {
            config.canUseWifiState = canUse;
            return this;
        }

        public Builder isCanUseLocation(boolean canUse) {
            config.canUseLocation = canUse;
            return this;
        }

        public Builder isCanUsePhoneState(boolean canUse) {
            config.canUsePhoneState = canUse;
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            config.filterThirdQuestion = filter;
            return this;
        }

        public ADSuyiInitConfig build() {
            return config;
        }
    }
}
