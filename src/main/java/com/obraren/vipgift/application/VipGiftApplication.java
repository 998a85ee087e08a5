/*
 * Sets up process-wide services when the app starts: the context holder, the default EventBus with
 * its generated subscriber indexes, activity tracking, ARouter, the scene ad SDK and the outside
 * SDK.
 */
package com.obraren.vipgift.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.business.utils.AppContextHolder;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityLifecycleTracker;
import unnamed.AdBannerSubscriberIndex;
import unnamed.AppSdkProvider;
import unnamed.LaunchActivitySubscriberIndex;
import unnamed.MainSubscriberIndex;
import unnamed.MessageCenterSubscriberIndex;
import unnamed.WebSubscriberIndex;

public class VipGiftApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first so that any later step that reads AppContextHolder finds it set.
        AppContextHolder.init(this);
        // installDefaultEventBus makes this bus the one EventBus.getDefault returns. It has to run
        // before any getDefault call, because the library refuses to install once a default
        // exists.
        EventBus.builder()
                .addIndex(new MainSubscriberIndex())
                .addIndex(new WebSubscriberIndex())
                .addIndex(new AdBannerSubscriberIndex())
                .addIndex(new LaunchActivitySubscriberIndex())
                .addIndex(new MessageCenterSubscriberIndex())
                .installDefaultEventBus();
        ActivityLifecycleTracker.registerActivityLifecycleCallbacks(this);
        ARouter.init(this);
        AppSdkProvider sdkProvider = new AppSdkProvider();
        sdkProvider.initSceneAdSdk(this, false);
        sdkProvider.initOutsideSdk(this);
        AppSdkProvider.XmossPopupHelper.registerXmossPopupCallback();
    }
}
