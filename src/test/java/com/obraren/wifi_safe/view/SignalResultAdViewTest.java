/*
 * Renders a hand-filled NativeAd into a bare FrameLayout through SignalResultAdView. It checks the
 * texts in order and that the very same drawable instance lands in the ImageView inside
 * advanced_view_container. It also checks that default_btn counts one click on the ad and that
 * close_btn hides the given box.
 */
package com.obraren.wifi_safe.view;

import static org.junit.Assert.*;
import android.app.Activity;
import android.view.*;
import android.widget.*;
import com.obraren.vipgift.TestSupport;
import com.obraren.wifi_safe.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import unnamed.NativeAd;

/** The signal-boost result ad view. */
@RunWith(RobolectricTestRunner.class)
public class SignalResultAdViewTest {

    @Test
    public void rendersAd() {
        // The activity is only built, never created, because nothing here needs more than a
        // Context.
        var a = Robolectric.buildActivity(Activity.class).get();
        var box = new FrameLayout(a);
        var ad = new NativeAd();
        ad.title = "T";
        ad.description = "D";
        ad.btnText = "B";
        ad.image = a.getDrawable(R.drawable.ad_tag);
        new SignalResultAdView(a, box).render(ad);
        assertEquals("T | 关闭 | D | B | ", TestSupport.texts(box));
        var image = (ImageView) ((ViewGroup) box.findViewById(R.id.advanced_view_container)).getChildAt(0);
        assertSame(ad.image, image.getDrawable());
        box.findViewById(R.id.default_btn).performClick();
        assertEquals(1, ad.clickCount);
        box.findViewById(R.id.close_btn).performClick();
        assertEquals(View.GONE, box.getVisibility());
    }
}
