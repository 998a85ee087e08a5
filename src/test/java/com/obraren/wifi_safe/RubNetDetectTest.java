/*
 * Drives rub-net detection end to end in Robolectric. MainActivity gets a faked Wi-Fi connection
 * named HomeNet, a click on its page's second child starts RubNetDetectActivity, and the scan runs
 * on virtual time by idling the main looper. finished() is the setup both tests share; shown()
 * turns the page text into the device count, which the tests compare with the DEVICES extra.
 */
package com.obraren.wifi_safe;

import static com.obraren.vipgift.TestSupport.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.net.wifi.*;
import android.view.*;
import com.obraren.main.MainActivity;
import com.obraren.wifi_safe.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Rub-net detection from the main page. */
@RunWith(RobolectricTestRunner.class)
public class RubNetDetectTest {

    static ViewGroup page(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Replaces the phrase and the rest of its line with the captured single digit. Text before the
     * phrase is kept, and a two-digit count does not match at all, so matches("[2-5]") then fails.
     */
    static String shown(Activity a) {
        return texts(page(a)).replaceAll("共检测到(\\d)台设备.*", "$1");
    }

    static Activity finished() {
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        var info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(main.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        page(main).getChildAt(1).performClick();
        var a = Robolectric.buildActivity(RubNetDetectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("点击开始检测蹭网设备 | ", texts(page(a)));
        page(a).getChildAt(0).performClick();
        // The page is hidden and shown again three seconds in. Four seconds later it must still
        // show the SSID and the progress text, and one more second, eight in all, is idled before
        // the result is read.
        ShadowLooper.idleMainLooper(3000);
        page(a).setVisibility(View.GONE);
        page(a).setVisibility(View.VISIBLE);
        ShadowLooper.idleMainLooper(4000);
        assertEquals("HomeNet | 正在检测蹭网设备… | ", texts(page(a)));
        ShadowLooper.idleMainLooper(1000);
        return a;
    }

    @Test
    public void detectsAndOpensDetails() {
        var a = finished();
        var n = shown(a);
        assertTrue(n.matches("[2-5]"));
        View check = a.findViewById(R.id.check_all_device_btn);
        check.performClick();
        // Two clicks must queue only one intent, and the detect page must finish.
        check.performClick();
        var details = shadowOf(a).getNextStartedActivity();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(n, "" + details.getIntExtra("DEVICES", 0));
        assertTrue(a.isFinishing());
        var d = Robolectric.buildActivity(DetectDeviceInfoActivity.class, details).setup().get();
        assertTrue(texts(d.getWindow().getDecorView()).contains(n + "台设备"));
    }

    @Test
    public void sendsCountShownAgain() {
        var a = finished();
        var first = shown(a);
        // Visibility is toggled at most 200 times, until the shown count differs from the first
        // one. The click must then send the new count, not the first.
        for (int i = 0; i < 200 && shown(a).equals(first); i++) {
            page(a).setVisibility(View.GONE);
            page(a).setVisibility(View.VISIBLE);
        }
        a.findViewById(R.id.check_all_device_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(first, shown(a));
        assertEquals(shown(a), "" + shadowOf(a).getNextStartedActivity().getIntExtra("DEVICES", 0));
    }
}
