/*
 * Looks up the user-visible label of an installed app by its package name.
 */
package com.obraren.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 获取包名对应应用的名称，找不到时为空串
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or uninstalled package yields an empty string, not null or an exception.
            return "";
        }
    }
}
