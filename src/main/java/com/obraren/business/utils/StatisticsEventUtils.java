/*
 * Records login, with the user id, and logout only as log lines.
 */
package com.obraren.business.utils;

public class StatisticsEventUtils {
    public static void statiscisLoginEvent(String userId) {
        LogUtils.i("statistics login userId=" + userId);
    }

    public static void statiscisLoginOutEvent() {
        LogUtils.i("statistics logout");
    }
}
