/*
 * Result panel for a finished detection. It inflates its layout, binds the result text and writes
 * a device count drawn by RandomUtils.getRandomInt(DEFAULT_DEVICES, 5) as highlighted HTML.
 * Tapping the check-all button opens DetectDeviceInfoActivity with that same count as an extra,
 * then notifies the registered listener. The count is kept in mDevicesNumber, so the number shown
 * and the number passed on always match.
 */
package com.obraren.wifi_safe.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obraren.business.utils.RandomUtils;
import com.obraren.wifi_safe.R;
import com.obraren.wifi_safe.R2;
import com.obraren.wifi_safe.activity.DetectDeviceInfoActivity;

import java.util.Locale;

public class DetectRubNetFinishView extends ConstraintLayout {

    @BindView(R2.id.detect_finish_result)
    TextView mFinishResult;

    private boolean isInit;
    /**
     * Last count drawn. The constructors set it through refreshDevicesNumber, so it is already set
     * before the button can be tapped.
     */
    private int mDevicesNumber = DEFAULT_DEVICES;
    public static final int DEFAULT_DEVICES = 2;

    /**
     * Intent extra key under which goToDevices stores the device count.
     */
    public static final String DEVICES = "DEVICES";

    public DetectRubNetFinishView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DetectRubNetFinishView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetectRubNetFinishView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Hiding the view does nothing. Both branches end in refreshDevicesNumber, so each showing
        // draws a new count and the number can change between showings.
        if (visibility == View.VISIBLE) {
            if (isInit) {
                isInit = true;
                initView();
            } else {
                refreshDevicesNumber();
            }
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_detect_rubnet_finish, this, true);

        // Binding must follow inflation, otherwise mFinishResult is not found and
        // refreshDevicesNumber cannot set its text.
        ButterKnife.bind(this);

        refreshDevicesNumber();
    }

    private void refreshDevicesNumber() {

        mDevicesNumber = RandomUtils.getRandomInt(DEFAULT_DEVICES, 5);

        // Locale.CHINA fixes how the digit is formatted. For a count of 3, the markup shows 3台 in
        // the highlight color inside the sentence.
        String format = String.format(Locale.CHINA, "共检测到<font color='#FFFC7D'>%d台</font>设备", mDevicesNumber);
        mFinishResult.setText(Html.fromHtml(format));
    }

    @OnClick(R2.id.check_all_device_btn)
    public void checkAllDevices() {
        goToDevices();
    }

    private void goToDevices() {
        Intent intent = new Intent(getContext(), DetectDeviceInfoActivity.class);
        // A view's context may not be an Activity, so NEW_TASK lets the launch work from any
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DEVICES, mDevicesNumber);
        getContext().startActivity(intent);

        // The listener is optional and runs right after the launch is requested.
        if (mChangeDeviceInfoListener != null) {
            mChangeDeviceInfoListener.onChange();
        }
    }


    private ChangeDeviceInfoListener mChangeDeviceInfoListener;

    /**
     * 设置跳转设备详情后的监听
     * @param changeDeviceInfoListener 监听器
     */
    public void registerChangeDeviceInfo(ChangeDeviceInfoListener changeDeviceInfoListener) {
        this.mChangeDeviceInfoListener = changeDeviceInfoListener;
    }

    public interface ChangeDeviceInfoListener {
        /**
         * 跳转到设备详情后回调
         */
        void onChange();
    }
}
