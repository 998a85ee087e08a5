/*
 * Login progress callbacks; the style enum holds only WEIXIN.
 */
package com.obraren.business.router.account.other;

public interface LoginCallback {
    void onStart(LOGIN_STYLE style);

    void onError();

    enum LOGIN_STYLE {
        WEIXIN
    }
}
