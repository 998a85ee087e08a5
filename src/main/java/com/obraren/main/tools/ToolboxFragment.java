/*
 * Tab page whose plain root view takes its background color from each BackgroundRefreshEvent.
 */
package com.obraren.main.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackgroundRefreshEvent;

public class ToolboxFragment extends Fragment {

    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, so events that arrive before onCreateView can still recolor it.
        root = new View(requireContext());
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBackground(BackgroundRefreshEvent event) {
        // The event's color is a packed ARGB int, as setBackgroundColor expects.
        root.setBackgroundColor(event.color);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
