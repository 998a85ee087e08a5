/*
 * Shared test helpers. startServer runs the local backend and points the app and Qiniu at it
 * through system properties. pumpUntil drives the main looper until a condition holds.
 * answerPermissions plays the user's reply to the permission dialog. texts collects what a screen
 * shows.
 */
package com.obraren.vipgift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.starbaba.base.permission.PermissionGuideActivity;

import backend.BackendServer;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests: the backend replacement, the main-looper pump and the user's part of the screens. */
public final class TestSupport {

    public static BackendServer startServer(String reviewVersion, String activityChannel) throws Exception {
        // Port 0 lets the server pick a free port, which getPort then reports.
        BackendServer server = new BackendServer(0, reviewVersion, activityChannel);
        server.start();
        // Both properties must be set before the app code that reads them is created.
        // QiniuUploadManager, for example, reads its host in its constructor.
        System.setProperty("vipgift.server", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("qiniu.upload.host", "127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the main looper (where Volley, Glide and Qiniu answer) until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        // 15 seconds of wall time, after which AssertionError ends the test.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // idle runs every task queued on the main looper. The short sleep gives background
            // threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Waits for a start, then takes it off the queue, so the next call sees the following
        // start.
        pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The user answers the system's permission dialog that PermissionGuideActivity opened. */
    public static void answerPermissions(Intent guideIntent, boolean grant) {
        String[] permissions = guideIntent.getStringArrayExtra("permissions");
        if (grant) {
            // Only a grant changes the shadow's permission state, so later permission checks agree
            // with the results passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        // One result per requested permission, all granted or all denied.
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Builds the guide activity from the same intent and delivers the results with request
        // code 1.
        Robolectric.buildActivity(PermissionGuideActivity.class, guideIntent).setup().get()
                .onRequestPermissionsResult(1, permissions, results);
    }

    /** The texts a screen shows, in view order. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Each text ends with " | ". For example, a visible group holding TextViews A and B
            // yields "A | B | ".
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder builder = new StringBuilder();
        // Groups that are not visible are skipped with their children. A TextView's own visibility
        // is not checked.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }
}
