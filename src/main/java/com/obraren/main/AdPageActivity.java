/*
 * Shows a full-screen ad in a container built in code and reacts to the ad's end callback.
 */
package com.obraren.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.business.scenead.ADSdkPageLaunchChecker;
import com.obraren.business.utils.AdConfig;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import unnamed.SdkPageLaunchChecker;

/**
 * 从后台回来时展示的广告页，广告结束后关闭并解除拦截
 */
@Route(path = "/main/main/AdPageActivity")
public class AdPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        SceneAdSdk.showAd(container, () -> {
            SdkPageLaunchChecker checker = AdConfig.getInstance().getAdSdkPageLaunchChecker();
            // The getter returns the interface type, so the cast needs this check; clearing the
            // flag lets ad SDK pages launch again.
            if (checker instanceof ADSdkPageLaunchChecker) {
                ((ADSdkPageLaunchChecker) checker).setIsIntercept(false);
            }
            // Finishing only after the flag is cleared keeps it from staying set once this page is
            // gone.
            finish();
        });
    }
}
