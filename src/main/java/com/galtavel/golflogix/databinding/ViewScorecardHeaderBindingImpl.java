/*
 * Maps the eight views of the scorecard header layout into the fields of
 * ViewScorecardHeaderBinding and tracks refreshes with a single dirty bit. No variables exist, so
 * a binding pass has no views to update and only clears the pending bit.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

public class ViewScorecardHeaderBindingImpl extends ViewScorecardHeaderBinding {

    public ViewScorecardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills an 8-slot array from the roots, whose indices the next constructor
        // casts into the parent's fields in its parameter order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, null));
    }
    public ViewScorecardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rvScoreHeader.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; it makes hasPendingBindings report true until the
            // next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock is all a pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
