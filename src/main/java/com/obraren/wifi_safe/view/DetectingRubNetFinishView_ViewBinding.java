/*
 * Binds DetectingRubNetFinishView's Wi-Fi name TextView from a source view and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.obraren.wifi_safe.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obraren.wifi_safe.R;

public class DetectingRubNetFinishView_ViewBinding implements Unbinder {
  private DetectingRubNetFinishView target;

  @UiThread
  public DetectingRubNetFinishView_ViewBinding(DetectingRubNetFinishView target) {
    this(target, target);
  }

  @UiThread
  public DetectingRubNetFinishView_ViewBinding(DetectingRubNetFinishView target, View source) {
    this.target = target;

    // The lookup throws if the source lacks a TextView with this id, so binding must follow
    // inflation.
    target.mWiFiName = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWiFiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectingRubNetFinishView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWiFiName = null;
  }
}
