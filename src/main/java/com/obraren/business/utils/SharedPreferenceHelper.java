/*
 * Wraps one named preferences file with a single editor. Puts accumulate until commit() writes
 * them, and getString does not see puts that are not yet committed.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private SharedPreferenceHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static SharedPreferenceHelper getDefaultSharedPreference(Context context) {
        // This is the same file name PreferenceManager uses for default preferences, so it shares
        // data with SharedPrefsUtils.writeDefault.
        return new SharedPreferenceHelper(context, context.getPackageName() + "_preferences");
    }

    public static SharedPreferenceHelper getAccountPrivatePreference(Context context) {
        return new SharedPreferenceHelper(context, "account_private");
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void commit() {
        // commit() blocks the calling thread until the write finishes.
        editor.commit();
    }
}
