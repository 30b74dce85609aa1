/*
 * Concrete binding with no variables. The constructor maps the root into a two-slot array, keeps
 * slot 0 as the scroll-view root and slot 1 as rootLayout, then schedules one rebind. A single
 * dirty bit tracks pending work, and executeBindings only clears it because nothing here depends
 * on data.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public class FragmentAllPlayerScorecardBindingImpl extends FragmentAllPlayerScorecardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id into bindings slot 1, which the constructor hands to the
        // superclass as rootLayout.
        sViewsWithIds.put(R.id.G, 1);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentAllPlayerScorecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 matches the two slots read in the next constructor, and null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public FragmentAllPlayerScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single full-rebind bit. executeBindings has
                // no mask to test, so this bit only keeps hasPendingBindings true until the pass
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Reports every variable id as accepted without storing anything.
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and does nothing else, since there are no variables or observed fields
        // to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
