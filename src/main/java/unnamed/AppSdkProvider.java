package unnamed;

import android.app.Application;

import com.abcde.something.XmossSdk;
import com.abcde.something.utils.XmossLogUtils;
import com.block.R;
import com.starbaba.base.StarbabaParams;
import com.starbaba.base.test.TestEnvironment;
import com.obraren.base.utils.AppUtils;
import com.starbaba.launch.BaseSdkProvider;
import com.obraren.business.net.NetRequestUtils;
import com.obraren.business.utils.LogUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.vipgift.BuildConfig;
import com.obraren.vipgift.application.SceneAdParamsFactory;

import xm.lucky.luckysdk.LuckySdk;

public class AppSdkProvider extends BaseSdkProvider {

    private static final String luckyTag = "A";

    @Override
    public SceneAdParams getSceneAdParams(Application application) {
        return SceneAdParamsFactory.build();
    }

    @Override
    public void initSceneAdSdk(Application application, boolean isOtherModule) {
        // Base initialization runs first. LuckySdk is initialized afterwards, and only when
        // isOtherModule is false.
        super.initSceneAdSdk(application, isOtherModule);
        //LuckySDK初始化
        if (!isOtherModule) {
            // The product id is also used for productId and saBChannel in getStarbabaParams. The
            // last two arguments are passed empty.
            LuckySdk.INSTANCE.init(
                    application,
                    AppUtils.getAppName(application, application.getPackageName()),
                    ChannelUtils.getChannelFromApk(application),
                    BuildConfig.PRODUCT_ID,
                    luckyTag,
                    AppMetaConfig.getUmengAppKey(),
                    "",
                    ""
            );
        }
    }

    /**初始化外部依赖SDK*/
    @Override
    public void initOutsideSdk(Application application) {
        super.initOutsideSdk(application);

        // Logcat setup happens only on this path, not in forceInitOutsideSdk.
        LogcatHelper.initLogcat();

        XmossSdk.setSysShowFlowAD(true);
        XmossSdk.setSysShowSplashAd(true);
    }

    @Override
    public void forceInitOutsideSdk(Application application, String processName) {
        super.forceInitOutsideSdk(application, processName);

        // Sets the same two Xmoss flags as initOutsideSdk, so both paths leave them on.
        XmossSdk.setSysShowFlowAD(true);
        XmossSdk.setSysShowSplashAd(true);
    }

    public static StarbabaParams getStarbabaParams() {
        // netMode is 1 when the host picked for the current debug flag does not contain "test",
        // and 0 otherwise. Debug mode is fixed to false here.
        return new StarbabaParams.Builder().productId(BuildConfig.PRODUCT_ID)
                .isDebugMode(false)
                .netMode(!NetRequestUtils.getHost(TestEnvironment.isDebug()).contains("test") ? 1 : 0)
                .needInnerEcpm(true)
                .ecpmEncryptKey("<ECPM_ENCRYPT_KEY>")
                .ecpmEncryptIv("<ECPM_ENCRYPT_IV>")
                .defaultChannel(BuildConfig.DEFAULT_CHANNEL)
                .buglyAppId(AppMetaConfig.getBuglyAppId())
                .umengAppKey(AppMetaConfig.getUmengAppKey())
                .distinctIdPrefix(AppMetaConfig.getDistinctIdPrefix())
                .saBChannel(BuildConfig.PRODUCT_ID)
                .saServerUrl(AppMetaConfig.getSaServerUrl())
                .saServerUrlTest(AppMetaConfig.getSaTestServerUrl())

                .xiaomiAppId("")
                .xiaomiAppKey("")

                .appIconId(R.mipmap.ic_launcher)
                .wxAppId("")
                .wxAppSecret("")
                .oppoAppKey("")
                .oppoAppSecret("")
                .notificationConfig(AppMetaConfig.getNotificationConfig())
                .build();
    }

    public static class XmossPopupHelper {
        public static void registerXmossPopupCallback() {
            // With KEY_BEHAVIOR_XMOSS off no test handler is set, so reportTestResult is never
            // called.
            if (!AppConfig.KEY_BEHAVIOR_XMOSS) {
                return;
            }
            XmossSdk.setTestHandler(poped -> reportTestResult(poped));
        }

        /**
         * 上报弹窗测试结果
         *
         * @param poped 是否弹出
         */
        private static void reportTestResult(boolean poped) {
            LogUtils.i("来电秀关键行为回传：" + (poped ? "成功" : "失败"));
            // Behavior 1009 is sent with "1" when the popup showed and "0" when it did not.
            SceneAdSdk.triggerBehavior(1009, poped ? "1" : "0");
            XmossLogUtils.writeLogFile("外广测试页上报：" + poped);
        }
    }

}
