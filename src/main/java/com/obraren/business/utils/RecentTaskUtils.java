/*
 * Hides this app's tasks from the recents screen unless a task was started at the launcher
 * activity.
 */
package com.obraren.business.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class RecentTaskUtils {

    /**
     * 只在最近任务中保留从桌面启动的任务，其余任务（锁屏、广告等页面）不显示
     */
    public static void excludeTask() {
        Context context = AppContextHolder.getContext();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent the launcher is null, so every task with a known base component is
        // hidden.
        ComponentName launcher = launchIntent == null ? null : launchIntent.getComponent();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ComponentName base = task.getTaskInfo().baseIntent.getComponent();
            // A task with no base component stays visible.
            task.setExcludeFromRecents(base != null && !base.equals(launcher));
        }
    }
}
