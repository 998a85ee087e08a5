/*
 * Fragment that wraps one WebView loaded from the url argument. It reacts to three
 * default-EventBus events: a free Wi-Fi request opens the system Wi-Fi settings, a sign modal
 * event loads that event's url, and a login event reloads the page.
 */
package com.obraren.web;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.obraren.business.router.account.AccountLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FreeWiFiConnectEvent;
import unnamed.SignModalShowEvent;

public class CommonWebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in onCreate, not in onCreateView, so each onCreateView returns this
        // same instance and the loaded page survives.
        webView = new WebView(requireContext());
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        webView.loadUrl(requireArguments().getString("url"));
        // Registration lasts from onCreate to onDestroy, which is longer than the view's life.
        // Events can arrive while no view is shown, but webView still exists then.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return webView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectingFreeWiFi(FreeWiFiConnectEvent event) {
        // Opens the system Wi-Fi settings screen instead of connecting from inside the app.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signModalShowEvent(SignModalShowEvent event) {
        // Replaces the current page with the event's url.
        webView.loadUrl(event.url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(AccountLoginEvent event) {
        webView.reload();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
