/*
 * Binding base for a layout that exposes no views by id; it only forwards the root and field
 * count.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckReportBinding extends ViewDataBinding {
  protected ActivityCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
