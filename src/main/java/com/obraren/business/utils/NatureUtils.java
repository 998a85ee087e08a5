/*
 * Checks the denial record kept by PermissionHelper against today's date.
 */
package com.obraren.business.utils;

import com.obraren.business.permission.PermissionHelper;

public class NatureUtils {

    /**
     * 今天是否已拒绝过该权限
     */
    public static boolean hasDeniedRequestToday(String permission) {
        // No record yields false, and a record from an earlier day no longer matches.
        return PermissionHelper.today().equals(PermissionHelper.getDeniedPreferences().getString(permission, null));
    }
}
