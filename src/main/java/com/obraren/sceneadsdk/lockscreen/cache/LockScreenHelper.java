/*
 * Static helper for the lock screen module that shares one lazily created wallpaper cache, which
 * holds a drawable and a soft-referenced bitmap. Callers store, read, validate and compare cached
 * wallpaper through it. Intent handling is passed straight to the `LockScreenLauncher` singleton.
 * Precaching runs on the caller's thread or a global worker thread. Resource IDs are looked up in
 * the config first and in a `ResourceIdMap` second.
 */
package com.obraren.sceneadsdk.lockscreen.cache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.lockscreen.LockScreenConfig;

import java.lang.ref.SoftReference;
import java.util.List;

import unnamed.GlobalThreadHelper;

public class LockScreenHelper {

    /**
     * Volatile so the double-checked locking in getCacheHolder publishes a fully built cache to
     * every thread; all cache methods below go through that accessor.
     */
    private static volatile WallpaperCache cache = null;


    /**
     * Checks whether another installed app handles the lock screen action.
     */
    public static boolean hasOtherLockScreenApp(Context context) {
        // Matches activities declaring both this action and this category; an empty result gives
        // false.
        Intent intent = new Intent("com.fafa.lockscreenaction", null);
        intent.addCategory("com.fafa.lockscreenaction.category");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        // Entries from this app's own package are skipped, so the first entry from any other
        // package returns true.
        for (ResolveInfo info : infos) {
            if (info.activityInfo.packageName.equals(context.getPackageName())) {
                continue;
            }
            return true;
        }
        return false;
    }


    private static WallpaperCache getCacheHolder() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a cache.
        if (cache == null) {
            synchronized (WallpaperCache.class) {
                if (cache == null) {
                    cache = new WallpaperCache();
                }
            }
        }
        return cache;
    }

    public static void sendLockScreenIntent(Context context, Intent intent) {
        LockScreenLauncher.getInstance().send(context, intent);
    }

    public static void openLockScreenAction(Context context, Intent clickIntent) {
        LockScreenLauncher.getInstance().open(context, clickIntent);
    }

    public static void launchLockScreenIntent(Context context, Intent clickIntent) {
        LockScreenLauncher.getInstance().launch(context, clickIntent);
    }


    public static void setCachedDrawable(Drawable wallpaperDrawable) {
        getCacheHolder().setDrawable(wallpaperDrawable);
    }


    /**
     * True only when a reference exists, garbage collection has not cleared it, and the bitmap has
     * not been recycled.
     */
    public static boolean hasValidBitmap() {
        SoftReference<Bitmap> reference = getCacheHolder().getBitmapReference();
        Bitmap bitmap = reference == null ? null : reference.get();
        return bitmap != null && !bitmap.isRecycled();
    }


    public static void setCachedBitmap(Bitmap bitmapWallpaper) {
        getCacheHolder().setBitmap(bitmapWallpaper);
    }


    /**
     * With isAsync true the task is posted to the worker thread and this returns before it
     * finishes; otherwise it runs to completion on the caller's thread.
     */
    public static void runPrecache(boolean isBackground, boolean isAsync) {

        PrecacheTask precacheTask = new PrecacheTask(isBackground);
        if (isAsync) {
            GlobalThreadHelper.runInGlobalWorkThread(precacheTask);
        } else {
            precacheTask.run();
        }
    }


    /**
     * False unless both the given and the cached drawable are BitmapDrawables and the given one's
     * bitmap is non-null and equals the cached one's.
     */
    public static boolean isCachedDrawable(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Drawable cachedDrawable = getCacheHolder().getDrawable();
        if (!(cachedDrawable instanceof BitmapDrawable)) {
            return false;
        } else {
            Bitmap drawBitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap cacheBitmap = ((BitmapDrawable) cachedDrawable).getBitmap();
            return drawBitmap != null && drawBitmap.equals(cacheBitmap);
        }
    }


    public static Context getAppContext() {
        return ServiceManager.getService(IModuleSceneAdService.class).getApplicationContext();
    }


    /**
     * Can return null when neither the config nor the fallback map knows the name; a new map is
     * built on each fallback call.
     */
    public static Integer getResourceId(String name) {

        Integer id = LockScreenConfig.getInstance().getResourceId(name);
        if (id != null) {
            return id;

        } else {
            return new ResourceIdMap().get(name);
        }

    }


    /**
     * Bounds are in screen coordinates, so x and y must be raw screen positions: a 50x40 view at
     * (100,200) covers 100..150 by 200..240, and (120,210) is inside.
     */
    public static boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        RectF rectF = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rectF.contains(x, y);
    }


    /**
     * Returns null when nothing was cached or the bitmap was collected; unlike hasValidBitmap, it
     * does not check whether the bitmap is recycled.
     */
    public static Bitmap getCachedBitmap() {
        SoftReference<Bitmap> reference = getCacheHolder().getBitmapReference();
        if (reference == null) {
            return null;
        }
        return reference.get();
    }
}
