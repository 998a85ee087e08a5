// Stand-in for the ad SDK's module service.
package com.obraren.sceneadsdk.base.services;

import android.content.Context;

public interface IModuleSceneAdService {
    Context getApplicationContext();
}
