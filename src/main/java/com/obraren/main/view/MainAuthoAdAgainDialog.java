/*
 * Same dialog as its parent, and also dismissed by a sticky DeviceRegisteredEvent.
 */
package com.obraren.main.view;

import android.content.Context;

import com.obraren.business.router.account.DeviceRegisteredEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAuthoAdAgainDialog extends MainAuthoAdDialog {

    public MainAuthoAdAgainDialog(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void registerDeviceSuccess(DeviceRegisteredEvent event) {
        // Only redeclares the subscription annotation; the behavior is the parent's dismiss.
        super.registerDeviceSuccess(event);
    }
}
