// Stand-in for the ad SDK's entry point.
package com.obraren.sceneadsdk.adcore.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.business.utils.LogUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ServiceManager;

public class SceneAdSdk {
    private static SceneAdParams params;
    private static String userIdentify;

    public static void init(Application application, SceneAdParams sceneAdParams) {
        params = sceneAdParams;
        ServiceManager.registerService(IModuleSceneAdService.class, () -> application);
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static String getUserIdentify() {
        return userIdentify;
    }

    public static void triggerBehavior(int type, String value) {
        LogUtils.i("triggerBehavior " + type + ": " + value);
    }

    public static void updateUserIdentify(String identify) {
        userIdentify = identify;
        LogUtils.i("updateUserIdentify " + identify);
    }

    /** Shows a placeholder ad in the container; onEnd runs once, when it is closed or after 3 s. */
    public static void showAd(ViewGroup container, Runnable onEnd) {
        LinearLayout ad = new LinearLayout(container.getContext());
        TextView mark = new TextView(container.getContext());
        mark.setText("广告");
        TextView close = new TextView(container.getContext());
        close.setText("关闭");
        ad.addView(mark);
        ad.addView(close);
        container.addView(ad);
        Runnable end = () -> {
            if (ad.getParent() != null) {
                container.removeView(ad);
                onEnd.run();
            }
        };
        close.setOnClickListener(v -> end.run());
        new Handler(Looper.getMainLooper()).postDelayed(end, 3000);
    }
}
