/*
 * Binds a layout whose root is a CoordinatorLayout to a single variable, a CcRecyclerAdapter, and
 * passes that adapter with the RecyclerView to RecyclerKt.setLinearAdapter. The constructor maps
 * the views into a three-slot array, clears the tags on the root and the list, and calls
 * invalidateAll so a first pass is queued. setAdapter, or setVariable with id 1, stores the
 * adapter, ORs bit 0x1 into mDirtyFlags and requests a rebind, while invalidateAll assigns bit
 * 0x2. executeBindings takes and clears the flags under the lock and pushes the adapter when
 * either bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public class FragmentDiningNetworkBenefitsViewBindingImpl extends FragmentDiningNetworkBenefitsViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this one view is looked up by id, and it lands in slot 2, which the constructor
        // casts to MaterialToolbar; slots 0 and 1 are found by their binding tags, which is why
        // those two views get their tags cleared.
        sViewsWithIds.put(R.id.E2, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDiningNetworkBenefitsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots mapBindings fills: root in 0, list in 1, toolbar in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkBenefitsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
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
                // Assigns rather than ORs, so 0x2 alone marks a full refresh, and the 0x3 mask in
                // executeBindings matches it as well as the adapter bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false so the caller knows the value was not applied.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced first; requestRebind only schedules the pass, so several setter
        // calls made before it runs can share one executeBindings.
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
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets its bit
            // on the fresh zero and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        // 0x3 is adapter 0x1 plus refresh 0x2; after only setAdapter the flags are 0x1 and 0x1 &
        // 0x3 = 0x1, so the adapter is applied, and after construction 0x2 & 0x3 = 0x2 applies
        // whatever mAdapter holds, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
