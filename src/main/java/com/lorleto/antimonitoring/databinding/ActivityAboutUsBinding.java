/*
 * Exposes the three id-bearing text views of the about-us layout, mCommonBack, xieyiBut and
 * yinsiBut, as final public fields. The concrete subclass finds these views in the inflated tree
 * and passes them, with the root view, to this constructor.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCommonBack;

  @NonNull
  public final TextView xieyiBut;

  @NonNull
  public final TextView yinsiBut;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCommonBack, TextView xieyiBut, TextView yinsiBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCommonBack = mCommonBack;
    this.xieyiBut = xieyiBut;
    this.yinsiBut = yinsiBut;
  }
}
