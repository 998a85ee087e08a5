/*
 * Chained put() calls fill one event's properties, and track() only logs them.
 */
package com.obraren.business.statistics;

import com.obraren.business.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点：收集一个事件的属性后上报（写入日志）
 */
public class StatisticsManager {

    private final JSONObject properties = new JSONObject();

    public static StatisticsManager getDefault() {
        // Returns a fresh instance on each call, so properties never carry over between events.
        return new StatisticsManager();
    }

    public StatisticsManager put(String key, Object value) throws JSONException {
        properties.put(key, value);
        return this;
    }

    public void track(String event) {
        LogUtils.i("track " + event + " " + properties);
    }
}
