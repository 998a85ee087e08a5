// Stand-in for the external-ad (Xmoss) SDK.
package com.abcde.something;

public class XmossSdk {
    public static boolean sysShowFlowAD, sysShowSplashAd;
    public static TestHandler testHandler;

    public static void setSysShowFlowAD(boolean show) {
        sysShowFlowAD = show;
    }

    public static void setSysShowSplashAd(boolean show) {
        sysShowSplashAd = show;
    }

    public static void setTestHandler(TestHandler handler) {
        testHandler = handler;
    }

    /** Told whether the test popup showed. */
    public interface TestHandler {
        void onResult(boolean poped);
    }
}
