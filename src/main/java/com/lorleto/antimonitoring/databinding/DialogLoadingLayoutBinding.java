/*
 * Base binding for the loading dialog: it keeps the dialog's message TextView in tvMsg, which the
 * Impl subclass fills from the mapped views.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  protected DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }
}
