/*
 * Runs the rub-net check as three states, each with its own view in one container. Tapping the
 * ready view moves to detecting. The detecting view's finish listener moves to the finish state.
 * The finish view's change-device callback closes the activity.
 */
package com.obraren.wifi_safe.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.obraren.wifi_safe.interf.RubNetModel;
import com.obraren.wifi_safe.view.DetectRubNetFinishView;
import com.obraren.wifi_safe.view.DetectingRubNetFinishView;
import com.obraren.wifi_safe.view.ReadyDetectRubNetView;

/**
 * 蹭网检测页：准备检测 -> 检测中 -> 检测完成
 */
public class RubNetDetectActivity extends Activity {

    /**
     * Holds at most one child at a time: the view for the current state.
     */
    private FrameLayout mContainer;
    private ReadyDetectRubNetView mReadyView;
    private DetectingRubNetFinishView mDetectingView;
    private DetectRubNetFinishView mFinishView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        setContentView(mContainer);
        mReadyView = new ReadyDetectRubNetView(this);
        // A tap anywhere on the ready view starts detection.
        mReadyView.setOnClickListener(v -> switchModel(RubNetModel.DETECTING));
        mDetectingView = new DetectingRubNetFinishView(this);
        // The detecting view itself reports the end of detection. This activity only changes which
        // view is shown.
        mDetectingView.registerFinishListener(() -> switchModel(RubNetModel.DETECT_FINISH));
        mFinishView = new DetectRubNetFinishView(this);
        // Leaving through the finish view ends this activity.
        mFinishView.registerChangeDeviceInfo(this::finish);
        // Every run starts in the ready state.
        switchModel(RubNetModel.READY_DETECT);
    }

    /**
     * 只挂上当前状态的view：挂上时view变为可见，检测中view开始计时，完成view刷新设备数
     */
    private void switchModel(@RubNetModel int model) {
        // Any value other than READY_DETECT and DETECTING selects the finish view.
        View view = model == RubNetModel.READY_DETECT ? mReadyView
                : model == RubNetModel.DETECTING ? mDetectingView : mFinishView;
        // Removing all children first keeps a single child. It also lets the same view be added
        // again without the already-has-parent error.
        mContainer.removeAllViews();
        mContainer.addView(view);
    }
}
