// Stand-in for the ad SDK's start parameters.
package com.obraren.sceneadsdk.adcore.core;

public class SceneAdParams {
    public final boolean isDebug;
    public final String prdid, channel, appVersion, appName, csjAppId;
    public final int appVersionCode;

    private SceneAdParams(Builder b) {
        isDebug = b.isDebug;
        prdid = b.prdid;
        channel = b.channel;
        appVersion = b.appVersion;
        appVersionCode = b.appVersionCode;
        appName = b.appName;
        csjAppId = b.csjAppId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean isDebug;
        private String prdid, channel, appVersion, appName, csjAppId;
        private int appVersionCode;

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder prdid(String prdid) {
            this.prdid = prdid;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder csjAppId(String csjAppId) {
            this.csjAppId = csjAppId;
            return this;
        }

        public SceneAdParams build() {
            return new SceneAdParams(this);
        }
    }
}
