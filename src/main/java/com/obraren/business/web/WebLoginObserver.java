/*
 * Reloads a WebView when a LoginEvent is posted; destroy() must be called to stop the bus from
 * holding the view.
 */
package com.obraren.business.web;

import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.LoginEvent;

public class WebLoginObserver {

    private final WebView webView;

    public WebLoginObserver(WebView webView) {
        this.webView = webView;
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void handleLoginEvent(LoginEvent event) {
        // The default handler runs on the posting thread, so post() moves the reload onto the
        // view's thread.
        webView.post(webView::reload);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
