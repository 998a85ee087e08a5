/*
 * Shows the app name on a colored background. It then shows one SDK ad, either on request or on a
 * sticky OverlayAdEvent, and calls the callback when the ad ends. destroy() ends both the
 * subscription and the callback.
 */
package com.obraren.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obraren.business.utils.LogUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.vipgift.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.OverlayAdEvent;

/**
 * 开屏页：品牌页，之后展示开屏广告，广告结束时回调
 */
public class SplashScreen extends FrameLayout {

    private Callback mCallback;
    /**
     * Set on the first showSdkAd and never reset, so each instance shows at most one ad.
     */
    private boolean isShowingAd;

    public interface Callback {
        void onFinish();
    }

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#1E5BD8"));
        TextView appName = new TextView(context);
        appName.setText(R.string.app_name);
        appName.setTextColor(Color.WHITE);
        appName.setTextSize(28);
        addView(appName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach can happen more than once and detach does not unregister, so registering again
        // without this check would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void preLoad() {
        LogUtils.i("splash ad preload");
    }

    /**
     * 展示开屏广告，结束后回调
     */
    public void showSdkAd() {
        if (isShowingAd) {
            return;
        }
        isShowingAd = true;
        SceneAdSdk.showAd(this, () -> {
            // The callback may be unset, or cleared by destroy() before the ad ends, which keeps a
            // late ad end from reaching it.
            if (mCallback != null) {
                mCallback.onFinish();
            }
        });
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
        mCallback = null;
        removeAllViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void overlayAd(OverlayAdEvent event) {
        // Sticky, so an event posted before this view was attached still triggers the ad when it
        // registers.
        showSdkAd();
    }
}
