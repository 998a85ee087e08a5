/*
 * Drives a fresh install's start against a local backend: the launch screen asks for permissions,
 * the user grants them, the splash ad shows, and after three seconds MainActivity opens with a
 * logged-in user.
 */
package com.obraren.vipgift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obraren.main.MainActivity;
import com.starbaba.base.permission.PermissionGuideActivity;

import backend.BackendServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


import unnamed.UserLoginManager;

/** The app's start as a new user sees it: splash, permission question, splash ad, main page. README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromSplashToMainPage() throws Exception {
        // Sends Robolectric's log output to stdout so the run can be followed.
        ShadowLog.stream = System.out;
        // null, null: no version under review and no activity channel, so the normal flow with the
        // ad applies.
        BackendServer server = TestSupport.startServer(null, null);
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            System.out.println("LaunchActivity shows: " + TestSupport.texts(launch.getWindow().getDecorView()));
            // On a new install, the first screen started is the permission guide.
            Intent ask = TestSupport.nextStarted(launch);
            assertEquals(PermissionGuideActivity.class.getName(), ask.getComponent().getClassName());
            TestSupport.answerPermissions(ask, true);
            // Waits until the splash shows ad text. The backend answers reach the main looper
            // asynchronously.
            TestSupport.pumpUntil(() -> TestSupport.texts(launch.getWindow().getDecorView()).contains("广告"));
            System.out.println("LaunchActivity shows: " + TestSupport.texts(launch.getWindow().getDecorView()));
            // Advances the main looper three seconds so the splash ad ends and the launch screen
            // moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent main = TestSupport.nextStarted(launch);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // Opening MainActivity also finishes the launch screen.
            assertTrue(launch.isFinishing());
            // The login finished during launch and left user info behind.
            assertNotNull(UserLoginManager.getInstance().getUserInfo());
            MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            System.out.println("MainActivity shows: " + TestSupport.texts(mainActivity.getWindow().getDecorView()));
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }
}
