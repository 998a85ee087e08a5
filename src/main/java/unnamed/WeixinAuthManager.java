/*
 * Singleton that starts Weixin authorization and de-authorization from any Context. It resolves an
 * Activity from the context or falls back to ActivityMonitor's current one, and returns silently
 * if neither exists. Authorization first checks that Weixin is installed, reporting an error and a
 * toast if not, then hands off to WeixinAuthHelper. authorizeAutoLogin wraps authorization for a
 * LoginCallback, signalling the start and turning errors and cancellation into onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.base.utils.ToastUtils;
import com.obraren.business.router.account.other.LoginCallback;
import com.obraren.business.utils.ActivityMonitor;
import com.obraren.business.utils.AppUtils;

public class WeixinAuthManager implements IWeixinAuthService, IAutoLoginService{

    private WeixinAuthManager() {

    }

    /**
     * The holder class is loaded on the first getInstance, so the instance is built once, lazily,
     * under the JVM's class-initialization lock.
     */
    private static class SingletonHolder {
        private static final WeixinAuthManager INSTANCE = new WeixinAuthManager();
    }

    public static WeixinAuthManager getInstance(){
        return WeixinAuthManager.SingletonHolder.INSTANCE;
    }

    @Override
    public void weixinAuthorize(Context context, final WeixinAuthCallback callBack) {
        // With a null context, or no Activity to be found, the method returns without calling the
        // callback, so the caller gets no completion, error or cancel.
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityMonitor.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
        }

        boolean isInstalled = AppUtils.isWeixinInstall(activity);
        if (!isInstalled) {
            // The callback hears of the missing app before the toast is shown.
            callBack.onError("未安装微信");
            ToastUtils.showSingleToast(context, "请安装微信");
            return;
        }

        WeixinAuthHelper.authorize(activity, callBack);
    }

    @Override
    public void weixinDeleteOauth(Context context, final WeixinAuthCallback callBack) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityMonitor.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
        }

        WeixinAuthHelper.deleteOauth(activity, callBack);
    }

    /**
     * 静默登录
     */
    @Override
    public void authorizeAutoLogin(String tag, Context context, @Nullable final LoginCallback loginCallback) {
        // Without Weixin installed the method returns before onStart, so loginCallback gets no
        // call at all.
        if(!AppUtils.isWeixinInstall(context)) {
            return;
        }

        if (loginCallback != null) {
            loginCallback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }

        weixinAuthorize(context, new SimpleWeixinAuthCallback() {
            @Override
            public void onComplete(WeixinUserInfo info) {
                // Success only defers to the base callback, so loginCallback is not told of
                // success here.
                super.onComplete(info);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    // Cancellation reaches loginCallback as an error, the same as a failure.
                    loginCallback.onError();
                }
            }
        });
    }
}
