/*
 * Singleton that keeps the logged-in user in memory and in default shared preferences, and chains
 * a Weixin avatar refresh onto login. accountLogin sends the login request, merges Weixin binding
 * fields into the parsed UserInfo, saves it and reports back on the UI thread. saveUserInfo and
 * weixinAuthorize can both start fetchQiniuToken, which gets an upload token, downloads the avatar
 * with Glide, uploads it to Qiniu on a worker thread and passes the new URL to
 * withdrawUpdateAccount. getUserInfo lazily reads the cached JSON back, and
 * LoginStateTracker.hasLogin is called on each response path.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qiniu.android.http.ResponseInfo;
import com.obraren.base.data.LocalFileStorage;
import com.obraren.business.router.RouteServiceManager;
import com.obraren.business.statistics.StatisticsUtils;
import com.obraren.business.utils.AppUtils;
import com.obraren.business.utils.SharedPreferenceHelper;
import com.obraren.business.utils.StatisticsEventUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.io.File;

import org.json.JSONObject;

/**
 * 用户登录管理
 */
public class UserLoginManager {
    /**
     * The field is volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private volatile static UserLoginManager instance;
    /**
     * In-memory copy of the logged-in user, filled by saveUserInfo or lazily from preferences by
     * getUserInfo.
     */
    private UserInfo userInfo;


    private UserLoginManager() {

    }

    public static UserLoginManager getInstance() {
        if (instance == null) {
            synchronized (UserLoginManager.class) {
                if(instance == null) {
                    instance = new UserLoginManager();
                }
            }
        }

        return instance;
    }

    /**
     * Locks the class, the same monitor getInstance uses. The next getInstance builds a fresh
     * manager, which reloads the user from preferences on demand.
     */
    public synchronized static void onDestory() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 用户帐号登录
     */
    public void accountLogin(final AccountLoginCallback listener) {
        try {
            AccountNetController.getInstance().accountLogin(result -> {
                JSONObject data = result.optJSONObject("data");
                // A response without data is a failed login.
                if (data == null) {
                    LoginStateTracker.getInstance().hasLogin();
                    if (listener != null) {
                        ThreadUtils.runInUIThread(() -> listener.error("网络错误"));
                    }
                    return;
                }
                // The data is read again as a string so fastjson can map it to UserInfo. The
                // Weixin fields below are then taken from the org.json view of the same data.
                UserInfo user = JSON.parseObject(result.optString("data"), UserInfo.class);
                //绑定了微信
                if (data.optBoolean("bindWeixinFlag")) {
                    WeixinUserInfo info = new WeixinUserInfo();
                    info.uid = data.optString("weixinUnionId");
                    info.openid = data.optString("weixinOpenId");
                    info.name = data.optString("weixinName");
                    info.iconUrl = data.optString("headImgUrl");

                    user.setWxInfo(info);
                }
                saveUserInfo(user);

                LoginStateTracker.getInstance().hasLogin();

                if (listener != null) {
                    // Listener results are posted to the UI thread, unlike the catch block below,
                    // which calls error directly on the caller's thread.
                    ThreadUtils.runInUIThread(() -> listener.success(user));
                }
            }, error -> {
                LoginStateTracker.getInstance().hasLogin();
                if (listener != null) {
                    ThreadUtils.runInUIThread(() -> listener.error(error.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.error("网络错误");
            }
        }
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // A null listener means the result is only saved and tracked, not reported.
        accountLogin(null);
    }

    public void bindClientId(String clientId) {
        // 暂无绑定逻辑
    }


    /**
     * 微信授权登录，
     * 授权成功后做了三件事，
     * 1、获取七牛token
     * 2、上传头像
     * 3、修改用户信息
     */
    public void weixinAuthorize(Context context, final WeixinAuthCallback callback) {
        WeixinAuthManager.getInstance().weixinAuthorize(context, new WeixinAuthCallback() {

            @Override
            public void onComplete(WeixinUserInfo info) {
                //上传敏感信息
                StatisticsUtils.updateUserGenderProperties(info.gender);

                // The caller hears of success before the avatar refresh starts, so it never learns
                // how the upload ends.
                callback.onComplete(info);

                //更新微信头像
                fetchQiniuToken(info);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    private void fetchQiniuToken(WeixinUserInfo info) {
        try {
            // Token errors are ignored and exceptions from starting the request are only printed,
            // so the avatar refresh is best effort.
            RouteServiceManager.getInstance().getIdiomActivityService().getQiNiuConfig(response -> onQiniuConfigReceived(info, response), error -> handleQiniuConfigError(error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleQiniuConfigError(VolleyError error) {
        //nothing to do...
    }

    private void onQiniuConfigReceived(WeixinUserInfo info, JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        // A response without a data object gives a null token, which makes uploadWeixinHead stop.
        String token = data == null ? null : data.optString("token");

        //上传头像
        uploadWeixinHead(token, info);
    }

    private void uploadWeixinHead(String token, WeixinUserInfo info) {
        UserInfo userInfo = getUserInfo();
        // Both a token and a logged-in user are required, since the user id names the uploaded
        // file.
        if(token == null || userInfo == null) {
            return;
        }

        String headUrl = info.iconUrl;
        String userId = userInfo.userId;

        //在UI线程下载头像，再到工作线程上传
        ThreadUtils.runInUIThread(() -> {
            // The application context ties the load to no Activity. asFile hands back the
            // downloaded image as a File.
            Glide.with(AppUtils.getApplicationContext()).asFile()
                .load(headUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default handling. A failed download just
                        // ends the chain with no upload.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        ThreadUtils.execute(() -> {
                            uploadAvatarToQiniu(userId, resource, token, info);
                        });
                        return false;
                    }
                }).submit();
        });
    }

    private static void uploadAvatarToQiniu(String userId, File file, String token, WeixinUserInfo info) {
        try {
            // For user id 42 at millis 1234, the key is weixinhead/user_42_1234.png. The timestamp
            // keeps each upload key distinct.
            String filename = "weixinhead/user_" + userId + "_" + System.currentTimeMillis() + ".png";
            QiniuUploadManager uploadManager = new QiniuUploadManager();
            uploadManager.put(file, filename, token, (key, responseInfo, response) -> onAvatarUploaded(info, file, key, responseInfo, response), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onAvatarUploaded(WeixinUserInfo info, File resource, String key, ResponseInfo responseInfo, JSONObject response) {
        // On success, the icon URL becomes the avatar CDN prefix plus the upload key, and the
        // updated info goes to the main service.
        if(responseInfo.isOK()) {
            //设置头像url
            info.iconUrl = "https://avatar-cdn.example/" + key;

            //修改用户信息
            RouteServiceManager.getInstance().getMainService().withdrawUpdateAccount(info);
        }
        // The downloaded file is deleted whether or not the upload succeeded.
        resource.delete();
    }

    /**
     * 退出登录
     */
    private void clearLoginState() {
        // Records the logout event, then passes an empty string as the ad SDK's user identity.
        StatisticsEventUtils.statiscisLoginOutEvent();

        SceneAdSdk.updateUserIdentify("");
    }

    /**
     * 加载getui的clientid
     */
    public void bindClientIdByCheck() {
        try {
            String clientid = SharedPreferenceHelper.getAccountPrivatePreference(AppUtils.getApplicationContext())
                    .getString("push_key_clientid_getui", null);
            // If no client id is stored yet, ThreadUtils reads the preference again on a worker
            // thread after 2000 ms and passes on whatever it finds then.
            if(TextUtils.isEmpty(clientid)) {
                ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        String clientId = SharedPreferenceHelper.getAccountPrivatePreference(AppUtils.getApplicationContext())
                                .getString("push_key_clientid_getui", null);

                        bindClientId(clientId);
                    }
                }, 2000);
            } else {
                bindClientId(clientid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 存储Activity渠道到本地
     */
    public void saveActivityChannel(String channel) {
        // A null channel is ignored. Any other value is written both to default preferences and to
        // a local file.
        if (channel == null) {
            return;
        }

        //存储到本地
        SharedPreferenceHelper defaultSharedPreference = SharedPreferenceHelper.getDefaultSharedPreference(AppUtils.getApplicationContext());
        defaultSharedPreference.putString("activity_channel", channel);
        defaultSharedPreference.commit();

        //存储到文件
        LocalFileStorage.save(AppUtils.getApplicationContext(), "activitychannel", channel);
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        SharedPreferenceHelper defaultSharedPreference = SharedPreferenceHelper.getDefaultSharedPreference(AppUtils.getApplicationContext());
        // Preferences are read only while the in-memory copy is null, so once a user is saved or
        // loaded later calls return the cached object.
        if(userInfo == null) {
            userInfo = JSON.parseObject(defaultSharedPreference.getString("login_info_key", null), UserInfo.class);
        }

        return userInfo;
    }

    public void updateWxInfo(WeixinUserInfo info) {
        // Changes only the in-memory user. Preferences are not rewritten, so the change is lost
        // once the cache is rebuilt from storage.
        if(userInfo != null) {
            userInfo.setWxInfo(info);
        }
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(UserInfo user) {
        // The in-memory copy is set first, so getUserInfo returns this user at once.
        this.userInfo = user;

        // Analytics and login statistics are tagged with the new user id.
        AnalyticsHelper.setUserUniqueId(user.userId);
        StatisticsEventUtils.statiscisLoginEvent(user.userId);

        //保存用户信息，做个缓冲
        SharedPreferenceHelper defaultSharedPreference = SharedPreferenceHelper.getDefaultSharedPreference(AppUtils.getApplicationContext());
        // Stored as JSON under login_info_key, the same key getUserInfo reads.
        defaultSharedPreference.putString("login_info_key", JSON.toJSON(user).toString());
        defaultSharedPreference.commit();

        //用户登录之后，再更新头像信息
        if (this.userInfo != null) {
            String headImgUrl = this.userInfo.headImgUrl;
            // A head image not yet on the avatar CDN is re-hosted. An external Weixin URL starts
            // fetchQiniuToken, while a URL that already carries the CDN prefix, as written by
            // onAvatarUploaded, is left alone, which keeps a saved user from triggering the upload
            // again.
            if (headImgUrl != null && !headImgUrl.startsWith("https://avatar-cdn.example/")) {
                WeixinUserInfo info = new WeixinUserInfo();
                info.iconUrl = user.headImgUrl;
                fetchQiniuToken(info);
            }
        }
    }
}
