// Stand-in for the ad SDK's lock-screen settings.
package com.obraren.sceneadsdk.lockscreen;

public class LockScreenConfig {
    private static final LockScreenConfig INSTANCE = new LockScreenConfig();

    public static LockScreenConfig getInstance() {
        return INSTANCE;
    }

    /** The SDK's own resource overrides: none are configured. */
    public Integer getResourceId(String name) {
        return null;
    }
}
