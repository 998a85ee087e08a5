/*
 * Process-wide ad settings: one shared launch checker that ad pages toggle, and a close-ads switch
 * that isAdChannel reads in reverse.
 */
package com.obraren.business.utils;

import com.obraren.business.scenead.ADSdkPageLaunchChecker;

import unnamed.SdkPageLaunchChecker;

public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    private final ADSdkPageLaunchChecker adSdkPageLaunchChecker = new ADSdkPageLaunchChecker();
    /**
     * Starts false, so isAdChannel is true until setIsCloseAD(true) is called.
     */
    private volatile boolean isCloseAD;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 广告未关闭（非审核）即为广告渠道
     */
    public boolean isAdChannel() {
        return !isCloseAD;
    }

    public void setIsCloseAD(boolean isCloseAD) {
        this.isCloseAD = isCloseAD;
    }

    public SdkPageLaunchChecker getAdSdkPageLaunchChecker() {
        return adSdkPageLaunchChecker;
    }
}
