/*
 * Panel shown while detection runs. The first time it becomes visible it inflates its layout,
 * binds the name TextView and shows the SSID of the connected Wi-Fi. Each showing schedules
 * mFinishTask five seconds later, and that task calls the registered DetectFinishListener. Hiding
 * the view or detaching it cancels the pending task, so the listener must be registered before the
 * delay ends or the finish signal is lost.
 */
package com.obraren.wifi_safe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obraren.business.utils.WifiUtils;
import com.obraren.wifi_safe.R;
import com.obraren.wifi_safe.R2;

public class DetectingRubNetFinishView extends ConstraintLayout {

    @BindView(R2.id.wifi_name_tv)
    TextView mWiFiName;

    /**
     * Guards the one-time inflate. The constructors do not inflate, so the layout first appears on
     * the first change to VISIBLE.
     */
    private boolean isInit = false;

    public DetectingRubNetFinishView(@NonNull Context context) {
        super(context);
    }

    public DetectingRubNetFinishView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectingRubNetFinishView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Each show restarts the delay; hiding the view cancels it.
        removeCallbacks(mFinishTask);

        if (visibility == View.VISIBLE) {
            if (!isInit) {
                initView();
                isInit = true;
            }
            // 5秒后通知检测完成
            postDelayed(mFinishTask, 5 * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFinishTask);
    }

    private DetectFinishListener mDetectFinishListener;

    /**
     * The task is posted on the view, so it runs on the UI thread. With no listener registered it
     * does nothing.
     */
    private final Runnable mFinishTask = () -> {
        if (mDetectFinishListener != null) {
            mDetectFinishListener.onFinish();
        }
    };

    public void registerFinishListener(DetectFinishListener detectFinishListener) {
        this.mDetectFinishListener = detectFinishListener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_detecting_rubnet, this, true);

        ButterKnife.bind(this);

        // The SSID is read once, at inflate time, and is not refreshed on later showings.
        mWiFiName.setText(WifiUtils.getConnectWifiSsid(getContext()));
    }

    /**
     * 定义一个回调接口
     */
    public interface DetectFinishListener {
        void onFinish();
    }
}
