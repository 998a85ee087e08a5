package unnamed;

import android.text.TextUtils;

import com.starbaba.base.test.TestEnvironment;
import com.obraren.business.router.RouteServiceManager;
import com.obraren.business.utils.AdConfig;
import com.obraren.business.utils.AppContextHolder;
import com.obraren.business.utils.SharedPrefsUtils;
import com.obraren.content.ContentParams;
import com.obraren.content.ContentSdk;
import com.obraren.vipgift.application.SdkInitHelper;

public class SdkInitializer {

    /**
     * User attributes are written before the SDKs start.
     */
    public static void init() {

        // 渠道信息,用户信息相关
        updateUserAttributes();
        initSdks();

    }

    private static void initSdks() {
        SdkInitHelper.initCsjDPSDK();
        SdkInitHelper.initIntegralWall();
    }

    /**
     * This is not called from init(). The content SDK runs in debug mode exactly when
     * TestEnvironment reports debug.
     */
    public static void initContentSdk() {
        ContentParams init = ContentParams.newBuilder()
                .debug(TestEnvironment.isDebug())
                .build();
        ContentSdk.init(AppContextHolder.getApplicationContext(), init);
    }

    private static void updateUserAttributes() {

        AttributionManager.getInstance().updateAttributionResultToServer();

        //标记自然用户
        SharedPrefsUtils.writeDefault("IS_NATURAL_CHANNEL", ReviewUtils.isNatureUser(), "Boolean");

        //不是自然量用户需要推广
        SharedPrefsUtils.writeDefault("IS_WHETHER_TO_PROMOTE_USERS", !ReviewUtils.isNatureUser(), "Boolean");

        // Ads are turned off whenever ReviewUtils reports review mode.
        AdConfig.getInstance().setIsCloseAD(ReviewUtils.isReview());

        // TextUtils.isEmpty is true for null too, so a null or empty channel is never saved.
        if (!TextUtils.isEmpty(ReviewUtils.getActivityChannel())) {
            RouteServiceManager.getInstance().getAccountProvider().saveActivityChannel(ReviewUtils.getActivityChannel());
        }
    }

}
