/*
 * Sends MainActivity to the background and back while the Robolectric system clock is advanced.
 * The intent that back() returns shows whether the back-from-background ad page opened. A single
 * test walks through the cases in order on the shared ActivityMonitor and AdConfig singletons, so
 * each step starts from the state the step before it left.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obraren.business.utils.ActivityMonitor;
import com.obraren.business.utils.AdConfig;
import com.obraren.main.AdPageActivity;
import com.obraren.main.MainActivity;
import com.obraren.vipgift.LaunchActivity;
import com.obraren.vipgift.TestSupport;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** The back-from-background ad page through the real Application's lifecycle tracker. */
@Config(instrumentedPackages = "unnamed")
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    public static class TestLSActivity extends Activity {
    }

    /**
     * Stops the activity, moves the clock, then restarts and resumes it. It returns the activity
     * started during that return, or null.
     */
    private static Intent back(ActivityController<?> c, int minutes) {
        c.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        return shadowOf(c.restart().resume().get()).getNextStartedActivity();
    }

    @Test
    public void adPageOpensOnlyAfterTenMinutesAway() throws Exception {
        // Eleven minutes pass before the first start, yet creating MainActivity must not open the
        // ad page.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        var main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertSame(main.get(), ActivityMonitor.getInstance().getCurrentActivity());
        // Nine minutes away opens nothing and eleven opens AdPageActivity, so the threshold lies
        // in between.
        assertNull(back(main, 9));
        Intent ad = back(main, 11);
        var checker = AdConfig.getInstance().getAdSdkPageLaunchChecker();
        // While the ad page is up, the checker refuses launches. Three idle seconds later the page
        // finishes and launches are allowed again.
        assertFalse(checker.canLaunchPage());
        assertEquals(AdPageActivity.class.getName(), ad.getComponent().getClassName());
        var page = Robolectric.buildActivity(AdPageActivity.class, ad).create().get();
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("广告"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing() && checker.canLaunchPage());
        AdConfig.getInstance().setIsCloseAD(true);
        assertNull(back(main, 11));
        AdConfig.getInstance().setIsCloseAD(false);
        var ls = Robolectric.buildActivity(TestLSActivity.class).setup();
        // With MainActivity stopped, returning to TestLSActivity after eleven minutes must start
        // nothing.
        main.pause().stop();
        assertNull(back(ls, 11));
        ls.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        // Once every activity is stopped and eleven more minutes pass, the foreground total must
        // stay between three and sixty seconds, so the time away is not counted.
        long shown = TimerManager.getInstance().getForegroundMillis();
        assertTrue(shown >= 3000 && shown < 60000);
        var server = TestSupport.startServer(null, null);
        var launch = Robolectric.buildActivity(LaunchActivity.class).create().get();
        server.stop();
        // The monitor's private activities list must hold MainActivity but not the LaunchActivity
        // created here.
        List<?> created = ReflectionHelpers.getField(ActivityMonitor.getInstance(), "activities");
        assertTrue(created.contains(main.get()) && !created.contains(launch));
    }
}
