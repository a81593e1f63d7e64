/*
 * Exposes two id-bearing text views of the settings layout, aboutUsLayout and mCommonBack, as
 * final public fields. The subclass constructor passes them in, with the root view, in this order.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView mCommonBack;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutUsLayout, TextView mCommonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLayout = aboutUsLayout;
    this.mCommonBack = mCommonBack;
  }
}
