/*
 * Builds its screen in code, with a title and a button that opens RubNetDetectActivity. It is the
 * EventBus target for requests that other components post: permission requests, route navigation,
 * plain message dialogs and launch-status logging. It is registered from onCreate to onDestroy,
 * and every handler runs on the main thread.
 */
package com.obraren.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.business.utils.LogUtils;
import com.obraren.vipgift.R;
import com.obraren.wifi_safe.activity.RubNetDetectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LaunchStatusEvent;
import unnamed.LocalDialogEvent;
import unnamed.MainPageRequestEvent;
import unnamed.RequestPermissionEvent;

/**
 * 首页
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        root.addView(title);
        Button rubNet = new Button(this);
        rubNet.setText("蹭网检测");
        rubNet.setOnClickListener(v -> startActivity(new Intent(this, RubNetDetectActivity.class)));
        root.addView(rubNet);
        setContentView(root);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so the bus stops delivering to a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestPermissionEvent(RequestPermissionEvent event) {
        // Request code 0 is used for every request; results come back through
        // onRequestPermissionsResult.
        requestPermissions(event.permissions, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainPageRequestPage(MainPageRequestEvent event) {
        // The event's path selects the ARouter route, such as /main/main/AdPageActivity.
        ARouter.getInstance().build(event.path).navigation(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalDialog(LocalDialogEvent event) {
        // The button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(event.message).setPositiveButton("确定", null).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLaunchStatus(LaunchStatusEvent event) {
        LogUtils.i("launch status: " + event.status);
    }
}
