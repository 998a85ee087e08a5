// Stand-in for the SDK base library's start parameters.
package com.starbaba.base;

import net.keep.NotificationConfig;

public class StarbabaParams {
    public String productId, ecpmEncryptKey, ecpmEncryptIv, buglyAppId, umengAppKey,
            distinctIdPrefix, saBChannel, saServerUrl, saServerUrlTest, xiaomiAppId, xiaomiAppKey, wxAppId,
            wxAppSecret, oppoAppKey, oppoAppSecret;
    public boolean isDebugMode, needInnerEcpm;
    public int netMode, defaultChannel, appIconId;
    public NotificationConfig notificationConfig;

    public static class Builder {
        private final StarbabaParams p = new StarbabaParams();

        public Builder productId(String v) {
            p.productId = v;
            return this;
        }

        public Builder isDebugMode(boolean v) {
            p.isDebugMode = v;
            return this;
        }

        public Builder netMode(int v) {
            p.netMode = v;
            return this;
        }

        public Builder needInnerEcpm(boolean v) {
            p.needInnerEcpm = v;
            return this;
        }

        public Builder ecpmEncryptKey(String v) {
            p.ecpmEncryptKey = v;
            return this;
        }

        public Builder ecpmEncryptIv(String v) {
            p.ecpmEncryptIv = v;
            return this;
        }

        public Builder defaultChannel(int v) {
            p.defaultChannel = v;
            return this;
        }

        public Builder buglyAppId(String v) {
            p.buglyAppId = v;
            return this;
        }

        public Builder umengAppKey(String v) {
            p.umengAppKey = v;
            return this;
        }

        public Builder distinctIdPrefix(String v) {
            p.distinctIdPrefix = v;
            return this;
        }

        public Builder saBChannel(String v) {
            p.saBChannel = v;
            return this;
        }

        public Builder saServerUrl(String v) {
            p.saServerUrl = v;
            return this;
        }

        public Builder saServerUrlTest(String v) {
            p.saServerUrlTest = v;
            return this;
        }

        public Builder xiaomiAppId(String v) {
            p.xiaomiAppId = v;
            return this;
        }

        public Builder xiaomiAppKey(String v) {
            p.xiaomiAppKey = v;
            return this;
        }

        public Builder appIconId(int v) {
            p.appIconId = v;
            return this;
        }

        public Builder wxAppId(String v) {
            p.wxAppId = v;
            return this;
        }

        public Builder wxAppSecret(String v) {
            p.wxAppSecret = v;
            return this;
        }

        public Builder oppoAppKey(String v) {
            p.oppoAppKey = v;
            return this;
        }

        public Builder oppoAppSecret(String v) {
            p.oppoAppSecret = v;
            return this;
        }

        public Builder notificationConfig(NotificationConfig v) {
            p.notificationConfig = v;
            return this;
        }

        public StarbabaParams build() {
            return p;
        }
    }
}
