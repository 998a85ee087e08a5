// Stand-in for the WeChat sign-in service (its SDK); with no WeChat sign-in here both calls answer onError.
package unnamed;

import android.app.Activity;

class WeixinAuthHelper {
    static void authorize(Activity activity, WeixinAuthCallback callback) {
        callback.onError("微信登录不可用");
    }

    static void deleteOauth(Activity activity, WeixinAuthCallback callback) {
        callback.onError("微信登录不可用");
    }
}
