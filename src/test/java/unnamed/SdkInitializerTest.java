/*
 * Each pass saves an audit answer through ReviewUtils: first a natural user with an empty channel,
 * then a review user with channel act1. It then runs SdkInitializer.init and waits until the
 * backend holds that channel for this device. It checks the flags the server received, the default
 * preferences, AdConfig's ad-channel flag and the activitychannel file. Afterwards
 * initContentSdk's debug flag is checked for both values of the test-environment property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.obraren.business.net.NetRequestUtils;
import com.obraren.business.utils.AdConfig;
import com.obraren.content.ContentSdk;
import com.obraren.vipgift.TestSupport;
import com.starbaba.base.test.TestEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SdkInitializer in both review states, as the launch flow calls it. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void initSpreadsTheAuditAnswer() throws Exception {
        var server = TestSupport.startServer(null, null);
        var app = RuntimeEnvironment.getApplication();
        String id = NetRequestUtils.getDeviceId(app);
        for (String channel : new String[] {"", "act1"}) {
            boolean review = !channel.isEmpty(), nature = !review;
            ReviewUtils.saveAuditResult(new JSONObject().put("isReview", review).put("isNatureUser", nature).put("activityChannel", channel));
            SdkInitializer.init();
            // The wait matches the current channel, so the record from the first pass cannot
            // satisfy the second.
            TestSupport.pumpUntil(() -> server.device(id) != null && channel.equals(server.device(id).get("activityChannel")));
            assertEquals(List.of(review, nature), List.of(server.device(id).get("isReview"), server.device(id).get("isNatureUser")));
            Map<String, ?> prefs = PreferenceManager.getDefaultSharedPreferences(app).getAll();
            assertEquals(List.of(nature, review, review), List.of(prefs.get("IS_NATURAL_CHANNEL"), prefs.get("IS_WHETHER_TO_PROMOTE_USERS"), !AdConfig.getInstance().isAdChannel()));
            // The activity_channel preference and the activitychannel file must exist only in the
            // review pass.
            assertEquals(review ? channel : null, prefs.get("activity_channel"));
            assertEquals(review, new File(app.getFilesDir(), "activitychannel").exists());
        }
        server.stop();
        for (String debug : new String[] {"true", "false"}) {
            // The expected value is read back through TestEnvironment.isDebug(), not taken from
            // the property string.
            System.setProperty("starbaba.test.environment", debug);
            SdkInitializer.initContentSdk();
            assertEquals(TestEnvironment.isDebug(), ContentSdk.getParams().debug);
        }
    }
}
