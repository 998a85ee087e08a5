/*
 * Adds an application-context shortcut and a check for whether the com.tencent.mm package is
 * installed.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static Context getApplicationContext() {
        return AppContextHolder.getApplicationContext();
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            // Reaching here means the package manager found the package; only
            // NameNotFoundException maps to false.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
