/*
 * Static context holder; init must run before either getter is used.
 */
package com.obraren.business.utils;

import android.content.Context;

/**
 * 持有应用的Context，由Application启动时设置
 */
public class AppContextHolder {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getApplicationContext() {
        // Before init, this throws NullPointerException.
        return sContext.getApplicationContext();
    }
}
