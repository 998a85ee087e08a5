/*
 * Shows the number of devices found on the current Wi-Fi, taken from the intent.
 */
package com.obraren.wifi_safe.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.wifi_safe.view.DetectRubNetFinishView;

/**
 * 设备详情：显示检测到的设备数
 */
public class DetectDeviceInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key and the fallback both come from DetectRubNetFinishView, so the sender and this
        // reader share them.
        int devices = getIntent().getIntExtra(DetectRubNetFinishView.DEVICES, DetectRubNetFinishView.DEFAULT_DEVICES);
        TextView textView = new TextView(this);
        textView.setText("当前WiFi下共有" + devices + "台设备");
        setContentView(textView);
    }
}
