/*
 * Implements all three WeixinAuthCallback methods as empty bodies, so a subclass can override only
 * the ones it needs.
 */
package unnamed;

public class SimpleWeixinAuthCallback implements WeixinAuthCallback {
    @Override
    public void onComplete(WeixinUserInfo info) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onCancel() {
    }
}
