/*
 * Dialog that closes itself once a DeviceRegisteredEvent is posted, even if the event was posted
 * before the dialog was shown.
 */
package com.obraren.main.view;

import android.app.Dialog;
import android.content.Context;

import com.obraren.business.router.account.DeviceRegisteredEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAuthoAdDialog extends Dialog {

    public MainAuthoAdDialog(Context context) {
        super(context);
    }

    // After show(), not in onStart(): a sticky event must find it showing to dismiss it.
    @Override
    public void show() {
        super.show();
        // A second show() before onStop would register twice, which EventBus rejects with an
        // exception.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // onStop runs on dismiss, so unregistering here ends the subscription together with the
        // dialog.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void registerDeviceSuccess(DeviceRegisteredEvent event) {
        dismiss();
    }
}
