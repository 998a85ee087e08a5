/*
 * Checks the parameters that AppSdkProvider builds from the app's meta config. It also checks the
 * values that application start already gave SceneAdSdk, LuckySdk and XmossSdk, since no init call
 * precedes those asserts. It then runs the provider's init methods again on a fresh instance to
 * see which values they restore.
 */
package unnamed;

import static org.junit.Assert.*;

import com.abcde.something.XmossSdk;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xm.lucky.luckysdk.LuckySdk;

/** The app's meta config and its SDK provider at start. */
@RunWith(RobolectricTestRunner.class)
public class AppSdkProviderTest {

    @Test
    public void starbabaParamsCarryMetaConfig() {
        var p = AppSdkProvider.getStarbabaParams();
        // Compared as one list, so a mismatch prints every field at once.
        assertEquals(Arrays.asList("29006", "29006", 3890000, "YOUR_BUGLY_APPID", "YOUR_UMENG_APPKEY", "29006-",
                "https://sensors.analytics.example/sa?project=default",
                "https://sensorstest.analytics.example/sa?project=quzhuanxiang_test",
                com.block.R.mipmap.ic_launcher, 1, "WiFi安全", "WiFi安全"), Arrays.asList(p.productId, p.saBChannel,
                p.defaultChannel, p.buglyAppId, p.umengAppKey, p.distinctIdPrefix, p.saServerUrl, p.saServerUrlTest,
                p.appIconId, p.netMode, p.notificationConfig.title, p.notificationConfig.content));
    }

    @Test
    public void startInitsSdks() {
        var app = RuntimeEnvironment.getApplication();
        var s = SceneAdSdk.getParams();
        var l = LuckySdk.INSTANCE;
        assertEquals(Arrays.asList("29006", "3890000", "WiFi安全", "YOUR_CSJ_APP_ID", app, "WiFi安全", "3890000",
                "29006", "A", "YOUR_UMENG_APPKEY", true, true, null), Arrays.asList(s.prdid, s.channel, s.appName,
                s.csjAppId, l.application, l.appName, l.channel, l.productId, l.tag, l.umengKey,
                XmossSdk.sysShowFlowAD, XmossSdk.sysShowSplashAd, XmossSdk.testHandler));
        // Fields are cleared first so the re-init can be read. Afterwards SceneAdSdk holds a new
        // params object and both Xmoss flags are true again, while LuckySdk's appName stays null.
        l.appName = null;
        XmossSdk.sysShowFlowAD = XmossSdk.sysShowSplashAd = false;
        var sdk = new AppSdkProvider();
        sdk.initSceneAdSdk(app, true);
        sdk.forceInitOutsideSdk(app, "p");
        assertNotSame(s, SceneAdSdk.getParams());
        assertEquals(Arrays.asList(null, true, true), Arrays.asList(l.appName, XmossSdk.sysShowFlowAD, XmossSdk.sysShowSplashAd));
    }
}
