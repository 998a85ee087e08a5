/*
 * Writes one value to the app's default preferences, choosing the stored type from a type name.
 */
package com.obraren.business.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsUtils {

    /**
     * 按类型名写入默认SharedPreferences
     */
    public static void writeDefault(String key, Object value, String typeName) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).edit();
        if ("Boolean".equals(typeName)) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Every other type name stores text: 5 becomes "5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
