/*
 * Tab bar that hides itself while a WheelEvent reports showing and marks the child for the
 * selected tab. It stays registered until an ApplicationDestroyEvent arrives.
 */
package com.obraren.main.view;

import android.content.Context;
import android.widget.LinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApplicationDestroyEvent;
import unnamed.SelectMainTabEvent;
import unnamed.WheelEvent;

public class MainTabLayout extends LinearLayout {

    public MainTabLayout(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWheelEvent(WheelEvent event) {
        // Hidden with GONE, so it also gives up its layout space.
        setVisibility(event.showing ? GONE : VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleApplicationDestroyEvent(ApplicationDestroyEvent event) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMainTab(SelectMainTabEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            // Example: tab 1 with three children selects only child 1; an out-of-range tab
            // deselects all of them.
            getChildAt(i).setSelected(i == event.tab);
        }
    }
}
