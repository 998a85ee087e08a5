package com.obraren.sceneadsdk.lockscreen.cache;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Reads the system wallpaper into LockScreenHelper's cache.
 */
public class PrecacheTask implements Runnable {

    /** The work is the same from the background. */
    public PrecacheTask(boolean isBackground) {
    }

    @Override
    public void run() {
        Drawable drawable = WallpaperManager.getInstance(LockScreenHelper.getAppContext()).getDrawable();
        LockScreenHelper.setCachedDrawable(drawable);
        if (drawable instanceof BitmapDrawable) {
            LockScreenHelper.setCachedBitmap(((BitmapDrawable) drawable).getBitmap());
        }
    }
}
