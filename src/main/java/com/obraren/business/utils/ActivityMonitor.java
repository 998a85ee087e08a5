/*
 * Callers must invoke all three hooks from each activity's matching lifecycle callbacks, or the
 * list and the current page go stale.
 */
package com.obraren.business.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的页面和当前页面
 */
public class ActivityMonitor {

    private static final ActivityMonitor INSTANCE = new ActivityMonitor();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    public static ActivityMonitor getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        activities.add(activity);
    }

    public void onResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onDestroy(Activity activity) {
        activities.remove(activity);
        // Cleared only when the destroyed page is the current one, so a page resumed later stays
        // current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public Activity getCurrentActivity() {
        // Null before any resume, or after the current page is destroyed.
        return currentActivity;
    }
}
