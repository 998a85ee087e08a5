/*
 * Passes link strings to ContentLaunchHandler.doLaunchSelf and checks the started intent. A
 * content link opens ContentSdkContentActivity with the title, id and back flag taken from its
 * nested param. FLAG_ACTIVITY_NEW_TASK is set when the context is the Application, and no flag
 * when it is an Activity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Content launch links. */
@RunWith(RobolectricTestRunner.class)
public class ContentLaunchHandlerTest {

    final Application app = RuntimeEnvironment.getApplication();
    final ContentLaunchHandler h = new ContentLaunchHandler();

    @Test
    public void opensContentPage() {
        // The param value is itself a JSON string inside the outer JSON, and it is parsed a second
        // time.
        String link = "{'type':'content','param':\"{'title':'T','contentId':'42','backToApp':true}\"}";
        var a = Robolectric.buildActivity(Activity.class).get();
        assertTrue(h.doLaunchSelf(a, link));
        var i = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obraren.content.ContentSdkContentActivityT42true0", i.getComponent().getClassName()
                + i.getStringExtra("intent_extra_title") + i.getStringExtra("intent_extra_content_id")
                + i.getBooleanExtra("intent_extra_back", false) + i.getFlags());
        assertTrue(h.doLaunchSelf(app, link));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void leavesOtherLinks() {
        // A non-content type and broken JSON both return false. A content link with an empty param
        // returns true, yet starts nothing.
        assertFalse(h.doLaunchSelf(app, "{'type':'web'}") || h.doLaunchSelf(app, "{"));
        assertTrue(h.doLaunchSelf(app, "{'type':'content','param':''}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
