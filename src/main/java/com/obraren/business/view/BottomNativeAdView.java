/*
 * Container that shows an ad from the ad SDK whenever a MainAdBannerEvent reaches it while it is
 * attached.
 */
package com.obraren.business.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.obraren.business.router.account.MainAdBannerEvent;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomNativeAdView extends FrameLayout {

    public BottomNativeAdView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep the bus from holding a detached
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Sticky, so an event posted before attachment is delivered on registering, and again on each
     * re-attach while it remains sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleMainAdBannerEvent(MainAdBannerEvent event) {
        SceneAdSdk.showAd(this, () -> { });
    }
}
