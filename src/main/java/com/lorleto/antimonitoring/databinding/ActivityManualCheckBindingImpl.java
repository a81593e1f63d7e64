/*
 * Keeps the manual-check screen in step with a ManualCheckEntity: its checkTime string becomes the
 * checkTime text, and its checkResult boolean shows or hides the checkResult view. setEntity and
 * the two field listeners only set dirty bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock, rereads only the values whose bits are set, and moves observable
 * slots 0 and 1 onto the entity's current fields.
 */
package com.lorleto.antimonitoring.databinding;

import com.lorleto.antimonitoring.R;
import com.lorleto.antimonitoring.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityManualCheckBindingImpl extends ActivityManualCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only set_but is listed by id; slots 1 and 2 hold the checkTime and checkResult views,
        // which mapBindings locates by their layout tags.
        sViewsWithIds.put(R.id.set_but, 3);
    }
    // views

    public ActivityManualCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManualCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for entity.checkTime and 1 for entity.checkResult, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root is rootLayout itself, so all three located views drop the layout tags
        // mapBindings used.
        this.checkResult.setTag(null);
        this.checkTime.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks tested in executeBindings, 0xd and 0xe, so a full
                // invalidation refreshes both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id this returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((com.lorleto.antimonitoring.model.entity.ManualCheckEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.lorleto.antimonitoring.model.entity.ManualCheckEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new entity, even null or the same object,
            // rereads both fields and re-registers their listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, and the casts rely on those slots
        // holding only these types.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityCheckTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEntityCheckResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityCheckTime(androidx.databinding.ObservableField<java.lang.String> EntityCheckTime, int fieldId) {
        // Only a whole-value change, BR._all, counts. For example, set("10:00") on the time field
        // sets bit 0x1, and the next pass updates only the text, because 0x1 is in 0xd but not in
        // 0xe.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityCheckResult(androidx.databinding.ObservableBoolean EntityCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> entityCheckTime = null;
        java.lang.String entityCheckTimeGet = null;
        androidx.databinding.ObservableBoolean entityCheckResult = null;
        boolean entityCheckResultGet = false;
        int entityCheckResultViewVISIBLEViewGONE = 0;
        com.lorleto.antimonitoring.model.entity.ManualCheckEntity entity = mEntity;

        // 0xf covers all four bits; a zero mask skips every read and write.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1: a full invalidation, a new entity or a time change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (entity != null) {
                        // read entity.checkTime
                        entityCheckTime = entity.getCheckTime();
                    }
                    // Runs even with null, so the listener on a previous entity's field is dropped
                    // when the entity or field is gone.
                    updateRegistration(0, entityCheckTime);

                    if (entityCheckTime != null) {
                        // read entity.checkTime.get()
                        entityCheckTimeGet = entityCheckTime.get();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2. A mask of 0x2 alone skips the time block and refreshes only
            // the visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (entity != null) {
                        // read entity.checkResult
                        entityCheckResult = entity.getCheckResult();
                    }
                    updateRegistration(1, entityCheckResult);

                    // With a null entity or field the value stays false, which hides the view with
                    // GONE.
                    if (entityCheckResult != null) {
                        // read entity.checkResult.get()
                        entityCheckResultGet = entityCheckResult.get();
                    }

                    // read entity.checkResult.get() ? View.VISIBLE : View.GONE
                    entityCheckResultViewVISIBLEViewGONE = ((entityCheckResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.checkResult.setVisibility(entityCheckResultViewVISIBLEViewGONE);
        }
        // The same 0xd test guards the read above, so entityCheckTimeGet is current; with a null
        // entity it sets null text.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTime, entityCheckTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity.checkTime
        flag 1 (0x2L): entity.checkResult
        flag 2 (0x4L): entity
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
