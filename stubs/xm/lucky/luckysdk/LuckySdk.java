// Stand-in for the lucky-draw SDK.
package xm.lucky.luckysdk;

import android.app.Application;

public final class LuckySdk {
    public static final LuckySdk INSTANCE = new LuckySdk();

    public Application application;
    public String appName, channel, productId, tag, umengKey, a, b;

    public void init(Application application, String appName, String channel, String productId, String tag,
                     String umengKey, String a, String b) {
        this.application = application;
        this.appName = appName;
        this.channel = channel;
        this.productId = productId;
        this.tag = tag;
        this.umengKey = umengKey;
        this.a = a;
        this.b = b;
    }
}
