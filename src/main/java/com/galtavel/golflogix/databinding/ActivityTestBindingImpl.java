/*
 * Binds a layout whose progress bar and seek bar are found by id into slots 1 and 2, with the root
 * in slot 0. There are no variables or observed fields, so the binding cycle reduces to one dirty
 * bit. invalidateAll sets 0x1 and hasPendingBindings reports it. executeBindings clears it without
 * touching any view.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.common.view.CircleProgressBar;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i0, 1);
        sViewsWithIds.put(R.id.z0, 2);
    }
    public final ConstraintLayout mboundView0;

    public ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child binding or LiveData is observed.
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[1]
            , (SeekBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
