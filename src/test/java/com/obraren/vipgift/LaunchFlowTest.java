/*
 * Covers two LaunchActivity branches. In the first, the backend reports the app version as under
 * review, so denying permissions leads straight to MainActivity with no ad. In the second, a
 * denial recorded today skips the permission question, shows the ad and leaves no EventBus
 * registration behind.
 */
package com.obraren.vipgift;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.obraren.business.permission.PermissionHelper;
import com.obraren.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** LaunchActivity's review and denied-today branches. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private final String main = MainActivity.class.getName();

    private static ActivityController<LaunchActivity> launch() {
        return Robolectric.buildActivity(LaunchActivity.class).setup();
    }

    @Test
    public void underReviewSkipsTheAd() throws Exception {
        // Passing the app's own version name makes the backend treat this build as under review.
        var server = TestSupport.startServer(BuildConfig.VERSION_NAME, null);
        var launch = launch().get();
        var ask = TestSupport.nextStarted(launch);
        // The attribution track must already be logged under the VipGift tag when the permission
        // guide starts.
        assertTrue(ShadowLog.getLogsForTag("VipGift").stream().anyMatch(l -> l.msg.contains("track attribution_utils")));
        TestSupport.answerPermissions(ask, false);
        // Under review, even denied permissions go straight to MainActivity.
        assertEquals(main, shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // No ad text appears under review.
        assertFalse(TestSupport.texts(launch.getWindow().getDecorView()).contains("广告"));
        shadowOf(launch).clearNextStartedActivities();
        // A second launch also goes directly to MainActivity.
        assertEquals(main, TestSupport.nextStarted(launch().get()).getComponent().getClassName());
        server.stop();
    }

    @Test
    public void deniedTodayShowsTheAdWithoutAsking() throws Exception {
        var server = TestSupport.startServer(null, null);
        // Records a denial of storage permission, so this launch counts as denied today.
        PermissionHelper.checkDeniedPermission(List.of(Manifest.permission.READ_EXTERNAL_STORAGE));
        var c = launch();
        var launch = c.get();
        // The ad shows even though the user is not asked again.
        TestSupport.pumpUntil(() -> TestSupport.texts(launch.getWindow().getDecorView()).contains("广告"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(main, TestSupport.nextStarted(launch).getComponent().getClassName());
        c.destroy();
        server.stop();
        // Destroying the activity must unregister both the activity and its layout_startup view
        // from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(launch) || EventBus.getDefault().isRegistered(launch.findViewById(R.id.layout_startup)));
    }
}
