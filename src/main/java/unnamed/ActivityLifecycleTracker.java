package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.business.scenead.ADSdkPageLaunchChecker;
import com.obraren.business.utils.ActivityMonitor;
import com.obraren.business.utils.AdConfig;
import com.obraren.business.utils.RecentTaskUtils;
import com.obraren.vipgift.LaunchActivity;

/**
 * app生命周期跟踪
 *
 */
public class ActivityLifecycleTracker {

    /**
     * Counts activities between onStart and onStop; 0 means the app is in the background. It is
     * only changed from lifecycle callbacks.
     */
    private static int startedActivityCount = 0;

    /**
     * 上次app退到后台的时间
     */
    private static long lastBackgroundTimeMillis = -1;

    /**
     * 1000 * 60 * 10 = 600000 ms, so the app must stay in the background ten minutes before the ad
     * page opens on return.
     */
    private static final int adIntervalMillis = 1000 * 60 * 10;
    // 这些页面启动时不弹出广告页
    private static final String[] excludedActivities = new String[]{
            "LaunchAdActivity",
            "Xmoss",
            "net.keep","com.fanjun.keeplive.activity","LSActivity", AppConfig.LS_ACTIVITY_ALIAS
    };


    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            String activityName = activity.getLocalClassName();
            // Only activities whose local class name contains "com.obraren" are reported to
            // ActivityMonitor, and the launch page is skipped.
            if(activityName.contains("com.obraren")){
                //如果是开屏页直接return
                if(TextUtils.equals(LaunchActivity.class.getCanonicalName(), activityName)){
                    return;
                }
                ActivityMonitor.getInstance().onCreate(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            RecentTaskUtils.excludeTask();

            startedActivityCount++;
            // Going from 0 to 1 is the return to foreground; further starts while already visible
            // skip this block.
            if (startedActivityCount == 1) {
                TimerManager.getInstance().startTimer();

                // This runs after the timer has started, so excluded pages still restart the timer
                // but never get the ad page. Names match by substring.
                for (String excludedActivity : excludedActivities) {
                    if (activity.getLocalClassName().contains(excludedActivity)) {
                        return;
                    }
                }

                long time = System.currentTimeMillis();
                // -1 means the app was never in the background, so a cold start never opens the ad
                // page.
                if (lastBackgroundTimeMillis != -1 && time - lastBackgroundTimeMillis > adIntervalMillis && AdConfig.getInstance().isAdChannel()) {
                    SdkPageLaunchChecker checker = AdConfig.getInstance().getAdSdkPageLaunchChecker();
                    if (checker instanceof ADSdkPageLaunchChecker) {
                        ((ADSdkPageLaunchChecker) checker).setIsIntercept(true);
                    }
                    ARouter.getInstance().build("/main/main/AdPageActivity").withTransition(0, 0).navigation(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            ActivityMonitor.getInstance().onResumed(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedActivityCount--;
            // The time is set only at 0, so it records when the last visible activity stopped.
            if (startedActivityCount == 0) {
                TimerManager.getInstance().stopTimer();
                lastBackgroundTimeMillis = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityMonitor.getInstance().onDestroy(activity);
        }
    };

    public static void registerActivityLifecycleCallbacks(Application application) {

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

}
