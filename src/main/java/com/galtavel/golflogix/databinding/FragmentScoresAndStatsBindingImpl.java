/*
 * Binds the scores and stats layout, which has no variables or observed fields. Mapping locates
 * the root and two text views. Only an invalidate-all bit is tracked, and executeBindings just
 * clears it, since no expressions update the views.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentScoresAndStatsBindingImpl extends FragmentScoresAndStatsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is R.id.f1 and slot 2 is R.id.g1. The constructor passes them in that order as
        // scoreText and statsText.
        sViewsWithIds.put(com.galtavel.golflogix.R.id.f1, 1);
        sViewsWithIds.put(com.galtavel.golflogix.R.id.g1, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentScoresAndStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots (root plus two id-mapped views) and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public FragmentScoresAndStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no children are observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from this point until the next executeBindings
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
