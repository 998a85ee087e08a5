/*
 * Builds request URLs and payload pieces for the network models. The host comes from a system
 * property when one is set. The phead header carries the device id, version, channel and product
 * id, and the body is wrapped under a data key. The device id is a random UUID kept in
 * preferences, so it stays the same across launches.
 */
package com.obraren.business.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.business.utils.LogUtils;
import com.obraren.vipgift.BuildConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.ChannelUtils;

public class NetRequestUtils {

    /**
     * 服务器地址的设置（如 http://127.0.0.1:8080/），未设置时使用BuildConfig中的地址
     */
    private static final String SERVER_PROPERTY = "vipgift.server";

    public static String getHost(boolean debug) {
        return System.getProperty(SERVER_PROPERTY, BuildConfig.NORMAL_DATA_SERVER_ADDRESS);
    }

    public static String getUrlVipGift(int funId, String serviceName, boolean debug) {
        // Example: funId 2 and service quIdiom give host + "quIdiom/common?funid=2", so the host
        // value must end with a slash.
        return System.getProperty(SERVER_PROPERTY, BuildConfig.NORMAL_DATA_SERVER_ADDRESS_VIPGIFT) + serviceName + "/common?funid=" + funId;
    }

    /**
     * 带公共头（设备号、版本、渠道、产品id）的请求数据
     */
    public static JSONObject getPostDataWithPhead(Context context) {
        Map<String, Object> phead = new HashMap<>();
        phead.put("deviceid", getDeviceId(context));
        phead.put("app_version", BuildConfig.VERSION_NAME);
        phead.put("app_version_code", BuildConfig.VERSION_CODE);
        phead.put("channel", ChannelUtils.getChannelFromApk(context));
        phead.put("prdid", BuildConfig.PRODUCT_ID);
        // Returns {phead: {...}}; BaseNetModel takes the inner object back out with get("phead").
        return new JSONObject(Collections.singletonMap("phead", new JSONObject(phead)));
    }

    public static JSONObject getParamJsonObject(JSONObject data, boolean debug) {
        if (debug) {
            LogUtils.i("request data: " + data);
        }
        // The body sent is {"data": payload}, with phead nested inside the payload.
        return new JSONObject(Collections.singletonMap("data", data));
    }

    /**
     * 设备号：首次使用时生成并保存
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("deviceid", null);
        // Synchronized so two first calls cannot each generate a different id; apply() updates the
        // in-memory value at once and writes to disk later.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("deviceid", deviceId).apply();
        }
        return deviceId;
    }
}
