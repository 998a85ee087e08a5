/*
 * Single shared helper that broadcasts intents and starts click intents from any context.
 */
package com.obraren.sceneadsdk.lockscreen.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LockScreenLauncher {
    private static final LockScreenLauncher INSTANCE = new LockScreenLauncher();

    public static LockScreenLauncher getInstance() {
        return INSTANCE;
    }

    public void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public void open(Context context, Intent clickIntent) {
        // open is an alias for launch.
        launch(context, clickIntent);
    }

    /**
     * Starts the click intent; outside an Activity it needs a new task.
     */
    public void launch(Context context, Intent clickIntent) {
        if (!(context instanceof Activity)) {
            // Adds the flag to the caller's Intent object itself, so it stays set if that intent
            // is reused.
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(clickIntent);
    }
}
