/*
 * Authorizes with Weixin or deletes that authorization, reporting through WeixinAuthCallback.
 */
package unnamed;

import android.content.Context;

public interface IWeixinAuthService {
    void weixinAuthorize(Context context, WeixinAuthCallback callback);

    void weixinDeleteOauth(Context context, WeixinAuthCallback callback);
}
