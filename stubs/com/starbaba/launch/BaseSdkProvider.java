// Stand-in for the SDK base library's SDK provider.
package com.starbaba.launch;

import android.app.Application;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

public abstract class BaseSdkProvider {

    public abstract SceneAdParams getSceneAdParams(Application application);

    public void initSceneAdSdk(Application application, boolean isOtherModule) {
        SceneAdSdk.init(application, getSceneAdParams(application));
    }

    public void initOutsideSdk(Application application) {
    }

    public void forceInitOutsideSdk(Application application, String processName) {
    }
}
