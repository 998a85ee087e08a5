/*
 * Binds DetectRubNetFinishView to its layout. It looks up the result TextView and the check-all
 * button in the source view, stores the text view on the target and wires a debounced click that
 * calls checkAllDevices. unbind reverses both and may run only once.
 */
package com.obraren.wifi_safe.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obraren.wifi_safe.R;

public class DetectRubNetFinishView_ViewBinding implements Unbinder {
  private DetectRubNetFinishView target;

  private View checkAllDevicesView;

  @UiThread
  public DetectRubNetFinishView_ViewBinding(DetectRubNetFinishView target) {
    // The view itself serves as the lookup root.
    this(target, target);
  }

  @UiThread
  public DetectRubNetFinishView_ViewBinding(final DetectRubNetFinishView target, View source) {
    this.target = target;

    View view;
    target.mFinishResult = Utils.findRequiredViewAsType(source, R.id.detect_finish_result, "field 'mFinishResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_all_device_btn, "method 'checkAllDevices'");
    checkAllDevicesView = view;
    // A debouncing listener drops repeat taps that arrive too close together, so one burst of taps
    // does not start the device screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAllDevices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectRubNetFinishView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishResult = null;

    // Clearing the listener drops the anonymous listener's hold on the target.
    checkAllDevicesView.setOnClickListener(null);
    checkAllDevicesView = null;
  }
}
