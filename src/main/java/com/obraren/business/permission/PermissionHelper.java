/*
 * Remembers, for each permission, the day it was last permanently denied, as a yyyyMMdd string in
 * the permission_denied preferences; NatureUtils compares that string with today's.
 */
package com.obraren.business.permission;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.business.utils.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PermissionHelper {

    public static SharedPreferences getDeniedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("permission_denied", Context.MODE_PRIVATE);
    }

    public static String today() {
        // Uses the device's default time zone, so a new day starts at local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * 记录今天被永久拒绝的权限
     */
    public static void checkDeniedPermission(List<String> deniedPermissions) {
        SharedPreferences.Editor editor = getDeniedPreferences().edit();
        for (String permission : deniedPermissions) {
            editor.putString(permission, today());
        }
        editor.apply();
    }
}
