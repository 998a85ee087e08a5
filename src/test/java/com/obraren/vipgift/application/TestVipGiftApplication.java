package com.obraren.vipgift.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * Robolectric uses this instead of the manifest's VipGiftApplication. The host's part only: on a device ARouter finds
 * its route groups by scanning the dex files, which the JVM cannot, so they are registered here before onCreate runs.
 * A new process also has no default EventBus yet, while this JVM keeps the one of the test before.
 */
public class TestVipGiftApplication extends VipGiftApplication {

    @Override
    public void onCreate() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
            LogisticsCenter.addRouteGroupDynamic("main", new ARouter$$Group$$main());
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.onCreate();
    }
}
