/*
 * Reads the SSID of the current Wi-Fi connection.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtils {

    /**
     * 当前连接的WiFi名称（去掉系统加的引号）
     */
    public static String getConnectWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // Strips the surrounding quotes, so a quoted Home becomes Home; the length check keeps a
        // lone quote from an invalid substring.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
