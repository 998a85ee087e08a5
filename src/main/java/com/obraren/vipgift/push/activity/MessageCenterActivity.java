/*
 * Shows a plain text view and appends the title of each PushEvent posted on the default EventBus,
 * one per line, for as long as the activity is registered.
 */
package com.obraren.vipgift.push.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PushEvent;

public class MessageCenterActivity extends Activity {

    private TextView messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messages = new TextView(this);
        setContentView(messages);
        // Registers only after messages is set, so the handler never sees a null view. onDestroy's
        // unregister balances this call.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushEvent event) {
        // MAIN thread mode runs the append on the UI thread even when the event is posted from
        // another thread.
        messages.append(event.title + "\n");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
