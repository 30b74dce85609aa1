/*
 * Binds the events detail layout to one variable, a CcRecyclerAdapter, which it hands to the
 * RecyclerView through setLinearAdapter. The constructor resolves five views from the inflated
 * tree, passes four of them to the base class, keeps the root and then marks the whole binding
 * dirty. setAdapter, or setVariable with id 1, stores the adapter, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and reapplies the adapter
 * when either bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

public class FragmentEventsDetailViewBindingImpl extends FragmentEventsDetailViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1, the root and the
     * RecyclerView, are not listed here, and the constructor clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(brinomex.com.brinomex.R.id.G3, 2);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.H3, 3);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.J1, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEventsDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, cover every index the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEventsDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It replaces any pending bits, including the
                // all-ones start value from the field initializer, which runs before this
                // constructor body.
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
        // Only id 1 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
        // Copying and zeroing under the same lock means a setAdapter call on another thread during
        // this pass leaves its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;

        // Mask 0x3 covers both the adapter bit and the full-refresh bit. Example: right after
        // construction the flags are 0x2, so the first pass applies mAdapter even if it is still
        // null. A later setAdapter sets 0x1, and 0x1 & 0x3 is non-zero, so the adapter is applied
        // again.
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
