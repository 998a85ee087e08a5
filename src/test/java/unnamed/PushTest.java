/*
 * Runs PushRequestManager.updatePushID against the local backend. It checks what the server stored
 * for the device and what reached the callbacks, and that a VolleyError arrives once the server is
 * stopped. It also checks PushTimeFormatter's three display formats and its parsing of a push date
 * string.
 */
package unnamed;

import static org.junit.Assert.*;

import com.android.volley.VolleyError;
import com.obraren.business.net.NetRequestUtils;
import com.obraren.vipgift.TestSupport;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push id update against the backend replacement, and the push time formats. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void updatePushIdReachesServer() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var server = TestSupport.startServer(null, null);
        var push = PushRequestManager.getInstance(app);
        // Once an instance exists, getInstance ignores its argument, even null. destory drops that
        // instance, so the next call builds a new one.
        assertSame(push, PushRequestManager.getInstance(null));
        List<Object> got = new ArrayList<>();
        try {
            // got::add serves as both the success and the error callback, so the list size counts
            // answers of either kind.
            push.updatePushID(1, null, "tok", got::add, got::add);
            TestSupport.pumpUntil(() -> got.size() == 1);
            var d = server.device(NetRequestUtils.getDeviceId(app));
            // BackendServer's copy skips null values, so a null gtId leaves the device's gtId
            // unset.
            assertEquals(Arrays.asList(1, null, "tok"), Arrays.asList(d.get("type"), d.get("gtId"), d.get("logoutToken")));
            push.updatePushID(1, "gt-1", "tok", got::add, got::add);
            TestSupport.pumpUntil(() -> got.size() == 2);
            assertEquals(List.of("gt-1", "gt-1"), List.of(d.get("gtId"), ((JSONObject) got.get(1)).getJSONObject("data").get("gtId")));
        } finally {
            server.stop();
        }
        push.updatePushID(1, "gt-1", "tok", got::add, got::add);
        TestSupport.pumpUntil(() -> got.size() == 3);
        assertTrue(got.get(2) instanceof VolleyError);
        PushRequestManager.destory();
        assertNotSame(push, PushRequestManager.getInstance(app));
    }

    @Test
    public void formatsPushTimes() {
        var f = PushTimeFormatter.getInstance();
        var c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        // Moves to day 1 of the year, or to day 2 when today is day 1. This gives a different day
        // in the same year, shown as month-day and time; one year earlier it is shown as the full
        // date.
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        long day = c.getTimeInMillis();
        c.add(Calendar.YEAR, -1);
        // The GregorianCalendar month 2 is March, since Calendar months count from 0. Text that
        // cannot be parsed gives 0.
        assertEquals(Arrays.asList(String.format("%tR", now), String.format("%tm-%<td %<tR", day), String.format("%tF", c),
                new GregorianCalendar(2026, 2, 4, 5, 6).getTimeInMillis(), 0L), Arrays.asList(f.formatTime(now),
                f.formatTime(day), f.formatTime(c.getTimeInMillis()), f.convertPushDateStrToTimeStamp("2026-03-04 05:06"),
                f.convertPushDateStrToTimeStamp("x")));
    }
}
