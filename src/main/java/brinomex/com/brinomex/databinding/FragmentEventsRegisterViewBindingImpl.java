/*
 * Binds the events register layout to one CcRecyclerAdapter, which executeBindings hands to the
 * RecyclerView through setLinearAdapter. Four slots are mapped: the root, the RecyclerView, and
 * two views found by id. The constructor marks the binding fully dirty, so the first pass applies
 * the adapter even before setAdapter runs. After that, setAdapter or setVariable with id 1 sets
 * bit 0x1 and requests a rebind, and the pass reads and clears the bits under the lock.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

public class FragmentEventsRegisterViewBindingImpl extends FragmentEventsRegisterViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(brinomex.com.brinomex.R.id.L3, 2);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.M3, 3);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEventsRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, cover every index the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEventsRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // The RecyclerView and root tags are cleared once both views are held in fields.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It overwrites the all-ones start value from the field
                // initializer, which runs before this constructor body.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Other ids return false, so a caller can tell the variable was not
        // applied.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock stops a concurrent setAdapter from having its bit
        // cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;

        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 = 0x1, so the adapter is set.
        // Flags of 0 would skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
