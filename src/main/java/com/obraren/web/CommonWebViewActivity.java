/*
 * Loads the intent's url extra into a full-screen WebView and reloads the page whenever an
 * AccountLoginEvent is posted on the default EventBus.
 */
package com.obraren.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.obraren.business.router.account.AccountLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
        // Registers after webView is assigned, so handleLoginEvent always has a view to reload.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(AccountLoginEvent event) {
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no login event reaches the activity once it
        // is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
