/*
 * Builds the SceneAdParams that configure the ad SDK from build-time constants, the app's name
 * string and the channel read from the APK.
 */
package com.obraren.vipgift.application;

import com.obraren.business.utils.AppContextHolder;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.vipgift.BuildConfig;
import com.obraren.vipgift.R;

import unnamed.ChannelUtils;

public class SceneAdParamsFactory {

    public static SceneAdParams build() {
        // AppContextHolder must already hold a context, because both the channel lookup and the
        // app name read it.
        return SceneAdParams.builder()
                .isDebug(BuildConfig.DEBUG)
                .prdid(BuildConfig.PRODUCT_ID)
                .channel(ChannelUtils.getChannelFromApk(AppContextHolder.getContext()))
                .appVersion(BuildConfig.VERSION_NAME)
                .appVersionCode(BuildConfig.VERSION_CODE)
                .appName(AppContextHolder.getContext().getString(R.string.app_name))
                .csjAppId(BuildConfig.QZX_CSJ_APP_ID)
                .build();
    }
}
