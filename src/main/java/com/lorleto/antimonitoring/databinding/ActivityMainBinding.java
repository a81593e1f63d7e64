/*
 * Exposes four id-bearing text views of the main layout, baoGaoLayout, pingBiLayout, setBut and
 * shouDongLayout, as final public fields. The subclass constructor finds these views and passes
 * them here, in this parameter order, along with the root view.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView baoGaoLayout;

  @NonNull
  public final TextView pingBiLayout;

  @NonNull
  public final TextView setBut;

  @NonNull
  public final TextView shouDongLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baoGaoLayout, TextView pingBiLayout, TextView setBut, TextView shouDongLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baoGaoLayout = baoGaoLayout;
    this.pingBiLayout = pingBiLayout;
    this.setBut = setBut;
    this.shouDongLayout = shouDongLayout;
  }
}
