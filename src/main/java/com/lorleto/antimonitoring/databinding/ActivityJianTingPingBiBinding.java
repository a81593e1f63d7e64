/*
 * Exposes setBut, the one id-bearing text view of this layout, as a final field filled by the
 * subclass constructor.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJianTingPingBiBinding extends ViewDataBinding {
  @NonNull
  public final TextView setBut;

  protected ActivityJianTingPingBiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView setBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setBut = setBut;
  }
}
