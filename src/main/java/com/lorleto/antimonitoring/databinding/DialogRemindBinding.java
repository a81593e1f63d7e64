/*
 * Base binding for the remind dialog, holding title, content and two button TextViews; the
 * constructor takes them in alphabetical parameter order, which the Impl subclass matches by
 * reordering its mapped slots.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftBut;

  @NonNull
  public final TextView rightBut;

  @NonNull
  public final TextView title;

  protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView leftBut, TextView rightBut, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
    this.title = title;
  }
}
