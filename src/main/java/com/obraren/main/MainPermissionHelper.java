/*
 * Opens the system overlay-permission screen when a CheckOverlayPermissionEvent arrives and the
 * permission is missing; destroy() must be called to unregister.
 */
package com.obraren.main;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CheckOverlayPermissionEvent;

public class MainPermissionHelper {

    private final Activity activity;

    public MainPermissionHelper(Activity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mustCheckPermissionOver(CheckOverlayPermissionEvent event) {
        // If the permission is already granted, nothing opens; the settings intent carries no
        // package, so it shows the general overlay settings list.
        if (!Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
