/*
 * Static panel for the ready-to-detect stage. Every constructor inflates its layout into the view
 * and binds it. The panel keeps no state and has no listeners.
 */
package com.obraren.wifi_safe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.obraren.wifi_safe.R;

public class ReadyDetectRubNetView extends ConstraintLayout {
    public ReadyDetectRubNetView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ReadyDetectRubNetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReadyDetectRubNetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With this view as parent and attachToRoot true, the layout's views become children of
        // this ConstraintLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ready_detect_rubnet, this, true);

        ButterKnife.bind(this);
    }
}
