package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.qq.e.R;
import com.obraren.base.utils.AppUtils;
import com.obraren.business.utils.AppContextHolder;
import com.obraren.vipgift.BuildConfig;

import net.keep.NotificationConfig;

public class AppMetaConfig {

    /**
     * Reads UMENG_APPKEY from manifest meta-data. Only NameNotFoundException is caught, and in
     * that case the result is "".
     */
    public static String getUmengAppKey() {
        String value = "";
        try {
            ApplicationInfo appInfo = AppContextHolder.getContext().getPackageManager()
                    .getApplicationInfo(AppContextHolder.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            value = (String) appInfo.metaData.get("UMENG_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return value;
        }

        return value;
    }

    /**
     * Works like getUmengAppKey but reads BUGLY_APPID.
     */
    public static String getBuglyAppId() {
        String value = "";
        try {
            ApplicationInfo appInfo = AppContextHolder.getContext().getPackageManager()
                    .getApplicationInfo(AppContextHolder.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            value = (String) appInfo.metaData.get("BUGLY_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return value;
        }

        return value;
    }

    /**
     * The title is the app name looked up by package name, and the content is the app_name string
     * resource.
     */
    public static NotificationConfig getNotificationConfig(){
        return NotificationConfig.builder()
                .title(AppUtils.getAppName(AppContextHolder.getContext(), AppContextHolder.getContext().getPackageName()))
                .content(AppContextHolder.getContext().getString(R.string.app_name))
                .build();
    }

    /**
     * The product id starts with "29", so this returns the base URL with "default" appended.
     */
    public static String getSaServerUrl() {
        String url = "https://sensors.analytics.example/sa?project=";
        if(!BuildConfig.PRODUCT_ID.startsWith("29")){
            url += "maibuhuan";
        }else{
            url += "default";
        }
        return url;
    }

    /**
     * For the same reason this returns the https quzhuanxiang_test URL, not the concatenated one.
     */
    public static String getSaTestServerUrl() {
        String url = "http://sensorstest.analytics.example/sa?project=";
        if(!BuildConfig.PRODUCT_ID.startsWith("29")){
            url += "maibuhuan_test";
        }else{
            url = "https://sensorstest.analytics.example/sa?project=quzhuanxiang_test";
        }
        return url;
    }

    /**
     * Likewise the result is "29006-".
     */
    public static String getDistinctIdPrefix() {
        String prefix = "";
        if(!BuildConfig.PRODUCT_ID.startsWith("29")){
            prefix = "17305_29006_";
        }else{
            prefix = "29006-";
        }
        return prefix;
    }

}
