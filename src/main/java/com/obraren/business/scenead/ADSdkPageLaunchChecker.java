/*
 * Answers page-launch checks from one flag.
 */
package com.obraren.business.scenead;

import unnamed.SdkPageLaunchChecker;

/**
 * 拦截中（如广告页展示时）不让广告SDK打开自己的页面
 */
public class ADSdkPageLaunchChecker implements SdkPageLaunchChecker {

    /**
     * Volatile so a flag set on one thread is seen by canLaunchPage on any other.
     */
    private volatile boolean isIntercept;

    public void setIsIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public boolean canLaunchPage() {
        return !isIntercept;
    }
}
