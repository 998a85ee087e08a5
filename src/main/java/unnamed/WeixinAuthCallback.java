/*
 * Three outcomes of a Weixin authorization.
 */
package unnamed;

public interface WeixinAuthCallback {
    void onComplete(WeixinUserInfo info);

    void onError(String message);

    void onCancel();
}
