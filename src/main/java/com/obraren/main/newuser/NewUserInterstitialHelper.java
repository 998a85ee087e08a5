/*
 * Shows an SDK ad inside the given container each time an InterstitialAdEvent is posted, until
 * destroy() unregisters it.
 */
package com.obraren.main.newuser;

import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.InterstitialAdEvent;

public class NewUserInterstitialHelper {

    private final ViewGroup container;

    public NewUserInterstitialHelper(ViewGroup container) {
        this.container = container;
        // Registering in the constructor means each new helper must be paired with a destroy()
        // call.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInterstitialAd(InterstitialAdEvent event) {
        // The empty callback means nothing happens when the ad ends.
        SceneAdSdk.showAd(container, () -> { });
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
