// Stand-in for the ad SDK's native ad view renderer.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;

public abstract class BaseAdViewRender {
    protected View adView;
    private final ViewGroup adWrapper;
    private AdvancedBannerRender bannerRender;

    public BaseAdViewRender(Context context, ViewGroup adWrapper) {
        this.adWrapper = adWrapper;
        adView = LayoutInflater.from(context).inflate(getAdContainerLayout(), adWrapper, false);
        adWrapper.addView(adView);
        initBannerRender();
    }

    public abstract TextView getAdTitleTV();

    public abstract ImageView getAdTagIV();

    public abstract TextView getBtnTV();

    public abstract TextView getDesTV();

    public abstract View getClickView();

    public abstract ImageView getIconIV();

    public abstract ImageView getBannerIV();

    public abstract int getAdContainerLayout();

    public abstract ViewGroup getBannerContainer();

    public abstract View getCloseBtn();

    protected abstract void initBannerRender();

    protected void setBannerRender(AdvancedBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    /** Shows the ad: a click on the click view goes to the ad, the close button hides the wrapper. */
    public void render(NativeAd ad) {
        getAdTitleTV().setText(ad.title);
        getDesTV().setText(ad.description);
        getBtnTV().setText(ad.btnText);
        getIconIV().setImageDrawable(ad.icon);
        getAdTagIV().setVisibility(View.VISIBLE);
        bannerRender.render(ad.image);
        getClickView().setOnClickListener(v -> ad.onClick());
        getCloseBtn().setOnClickListener(v -> adWrapper.setVisibility(View.GONE));
    }
}
