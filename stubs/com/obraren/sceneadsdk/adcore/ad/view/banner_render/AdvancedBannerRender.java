// Stand-in for the ad SDK's advanced banner renderer.
package com.obraren.sceneadsdk.adcore.ad.view.banner_render;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AdvancedBannerRender {
    private final ViewGroup container;

    public AdvancedBannerRender(ViewGroup container) {
        this.container = container;
    }

    /** Shows the ad's image in the container. */
    public void render(Drawable image) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageDrawable(image);
        container.removeAllViews();
        container.addView(imageView);
    }
}
