package com.obraren.sceneadsdk.lockscreen.cache;

import android.content.Context;

/**
 * Finds a resource of the app by name.
 */
public class ResourceIdMap {
    private static final String[] TYPES = {"id", "layout", "drawable", "mipmap", "string", "color"};

    /** @return the id in the first type that has the name, or null */
    public Integer get(String name) {
        Context context = LockScreenHelper.getAppContext();
        for (String type : TYPES) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return null;
    }
}
