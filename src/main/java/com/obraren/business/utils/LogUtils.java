/*
 * Writes info-level messages under one tag shared by the whole app.
 */
package com.obraren.business.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "VipGift";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
