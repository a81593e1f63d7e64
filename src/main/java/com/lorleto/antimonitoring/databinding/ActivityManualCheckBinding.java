/*
 * Exposes four views of the manual-check layout, together with the bindable mEntity that supplies
 * their values. The subclass must implement setEntity, storing the entity and scheduling a rebind.
 * getEntity returns the last stored entity, or null if none has been stored.
 */
package com.lorleto.antimonitoring.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lorleto.antimonitoring.model.entity.ManualCheckEntity;

public abstract class ActivityManualCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView setBut;

  @Bindable
  protected ManualCheckEntity mEntity;

  protected ActivityManualCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkResult, TextView checkTime, LinearLayout rootLayout, TextView setBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkResult = checkResult;
    this.checkTime = checkTime;
    this.rootLayout = rootLayout;
    this.setBut = setBut;
  }

  public abstract void setEntity(@Nullable ManualCheckEntity entity);

  @Nullable
  public ManualCheckEntity getEntity() {
    return mEntity;
  }
}
