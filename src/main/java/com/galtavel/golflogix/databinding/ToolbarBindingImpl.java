/*
 * Binds a toolbar layout that has no variables, so its only dirty state is the invalidate-all bit
 * 0x1, and executeBindings just clears it. The constructor maps two views, clears the toolbar's
 * tag and invalidates once.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galtavel.golflogix.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.m1 fills slot 1 and is passed as toolbarTitle.
        sViewsWithIds.put(R.id.m1, 1);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The toolbar is the root view at slot 0, so both setTag(null) here and setRootTag(root)
        // act on it.
        this.toolbar.setTag(null);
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
        // Zeroing under the lock makes hasPendingBindings report false after a pass, as there are
        // no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
