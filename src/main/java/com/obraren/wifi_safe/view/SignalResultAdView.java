/*
 * Ad renderer for the signal-boost result page. It names the container layout and maps each ad
 * slot (title, tag, button, description, icon, close button and banner container) to a view found
 * in the inherited adView. A banner render draws into the banner container.
 */
package com.obraren.wifi_safe.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.obraren.wifi_safe.R;

import unnamed.BaseAdViewRender;

/**
 * 信号增强结果页广告view
 */
public class SignalResultAdView extends BaseAdViewRender {
    private Context context;

    public SignalResultAdView(Context context, ViewGroup adWrapper) {
        super(context, adWrapper);
        this.context = context;
    }

    @Override
    public TextView getAdTitleTV() {
        return adView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getAdTagIV() {
        return adView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getBtnTV() {
        return adView.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getDesTV() {
        return adView.findViewById(R.id.ad_subtitle);
    }

    @Override
    @NonNull
    public View getClickView() {
        // The call-to-action button doubles as the click target, so getBtnTV must find a view for
        // the NonNull promise to hold.
        return getBtnTV();
    }

    @Override
    public ImageView getIconIV() {
        return adView.findViewById(R.id.ad_icon);
    }

    @Override
    public ImageView getBannerIV() {
        // There is no banner image view here; the banner comes from the AdvancedBannerRender set
        // in initBannerRender.
        return null;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.style_signal_plus_result_ads;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return adView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseBtn() {
        return adView.findViewById(R.id.close_btn);
    }


    @Override
    protected void initBannerRender() {
        // This uses getBannerContainer, so adView must already hold the inflated layout when it
        // runs.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

}
