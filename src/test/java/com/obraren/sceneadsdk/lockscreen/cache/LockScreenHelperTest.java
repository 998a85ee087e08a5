/*
 * Robolectric tests for LockScreenHelper: finding other lock-screen apps and sending to them,
 * caching the system wallpaper through a shadowed WallpaperManager, resource lookup by name and
 * hit-testing a point against a view.
 */
package com.obraren.sceneadsdk.lockscreen.cache;

import static com.obraren.sceneadsdk.lockscreen.cache.LockScreenHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.view.View;
import com.obraren.vipgift.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

/** The lock-screen helper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LockScreenHelperTest.WallpaperShadow.class)
public class LockScreenHelperTest {

    /**
     * Replaces WallpaperManager.getDrawable, so every precache reads a fresh 2×2 bitmap drawable.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        @Implementation
        protected Drawable getDrawable() {
            return bitmap(2);
        }
    }

    static BitmapDrawable bitmap(int s) {
        return new BitmapDrawable(null, Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888));
    }

    /**
     * True once a valid bitmap is cached and the helper accepts a new drawable that wraps that
     * bitmap.
     */
    static boolean cached() {
        return hasValidBitmap() && isCachedDrawable(new BitmapDrawable(null, getCachedBitmap()));
    }

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void findsAppsAndDelivers() {
        var lock = new Intent("com.fafa.lockscreenaction").addCategory("com.fafa.lockscreenaction.category");
        // The check runs before each package is added. Adding only the app's own package still
        // reads false, and the assertion after the loop shows that the second package, other,
        // turns it true.
        for (var pkg : new String[] {app.getPackageName(), "other"}) {
            assertFalse(hasOtherLockScreenApp(app));
            var info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(lock, info);
        }
        assertTrue(hasOtherLockScreenApp(app));
        sendLockScreenIntent(app, lock);
        openLockScreenAction(app, lock);
        // The broadcast is the same Intent object that was passed in.
        assertSame(lock, shadowOf(app).getBroadcastIntents().get(0));
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void cachesSystemWallpaper() throws Exception {
        // Checked right after the call with no pumping, so this run must finish its caching before
        // it returns.
        runPrecache(false, false);
        var other = bitmap(3);
        // The 3×3 drawable differs from the cached 2×2 one.
        assertTrue(cached() && !isCachedDrawable(other));
        setCachedDrawable(other);
        // Clearing the bitmap makes hasValidBitmap false while the drawable stays cached.
        setCachedBitmap(null);
        assertTrue(isCachedDrawable(other) && !hasValidBitmap());
        runPrecache(true, true);
        // This run finishes later on another thread, so the main looper is pumped until the
        // wallpaper is cached again.
        TestSupport.pumpUntil(LockScreenHelperTest::cached);
    }

    @Test
    public void findsResourcesAndPoints() {
        assertEquals(R.id.layout_startup, (int) getResourceId("layout_startup"));
        assertNull(getResourceId("nope"));
        assertSame(app, getAppContext());
        var view = new View(app);
        // Bounds are 0 to 20 on both axes, so (15, 15) is inside and (25, 15) is outside.
        view.layout(0, 0, 20, 20);
        assertTrue(isPointInView(view, 15, 15));
        assertFalse(isPointInView(view, 25, 15) || isPointInView(null, 15, 15));
    }
}
