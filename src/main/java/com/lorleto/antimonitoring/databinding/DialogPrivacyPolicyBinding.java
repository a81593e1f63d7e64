/*
 * Base binding for the privacy dialog, holding its content text and its no and yes buttons as
 * TextViews; the Impl subclass passes them in after mapBindings finds them by id.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView no, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.no = no;
    this.yes = yes;
  }
}
