// Stand-in for the ad SDK's native ad.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String title, description, btnText;
    public Drawable icon, image;
    public int clickCount;

    /** Reports a click on the ad. */
    public void onClick() {
        clickCount++;
    }
}
