/*
 * Gives access to four views of this layout: two text views, a progress bar and a nested
 * LinearLayout named rootLayout. rootLayout is a different view from the binding's own root, which
 * the subclass keeps separately. The subclass looks the four up and passes them to this
 * constructor, which stores them as final fields.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final TextView mCommonBack;

  @NonNull
  public final TextView mCommonTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCommonBack, TextView mCommonTitle, ProgressBar progressBar, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCommonBack = mCommonBack;
    this.mCommonTitle = mCommonTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }
}
