/*
 * Writes one info log line per SDK: either that its app id is missing or the id it would start
 * with.
 */
package com.obraren.vipgift.application;

import android.text.TextUtils;

import com.obraren.business.utils.LogUtils;
import com.obraren.vipgift.BuildConfig;

/**
 * 穿山甲内容SDK与积分墙的初始化；这两个SDK在此构建中没有，只在配置了id时记录初始化
 */
public class SdkInitHelper {

    public static void initCsjDPSDK() {
        init("CSJ DP", BuildConfig.CSJ_DP_APP_ID);
    }

    public static void initIntegralWall() {
        init("IntegralWall", BuildConfig.XW_APP_ID);
    }

    /**
     * Null and empty ids both count as not configured, since TextUtils.isEmpty treats them alike.
     */
    private static void init(String sdk, String appId) {
        LogUtils.i(sdk + (TextUtils.isEmpty(appId) ? " not configured" : " init " + appId));
    }
}
