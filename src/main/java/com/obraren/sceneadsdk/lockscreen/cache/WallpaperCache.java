package com.obraren.sceneadsdk.lockscreen.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;

/**
 * The cached system wallpaper; the bitmap is held softly so memory pressure can free it.
 */
public class WallpaperCache {
    private volatile Drawable drawable;
    private volatile SoftReference<Bitmap> bitmapReference;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public SoftReference<Bitmap> getBitmapReference() {
        return bitmapReference;
    }

    public void setBitmap(Bitmap bitmap) {
        bitmapReference = new SoftReference<>(bitmap);
    }
}
