/*
 * Binds the book layout: a CoordinatorLayout root with a RecyclerView that gets its adapter from
 * the adapter variable, and a toolbar found by id. Construction maps three views, clears the tags
 * on the root and the list, and calls invalidateAll so the first pass is queued. setAdapter ORs
 * bit 0x1 into mDirtyFlags, notifies property 1 and requests a rebind, and invalidateAll assigns
 * bit 0x4. executeBindings takes and clears the flags under the lock and calls
 * RecyclerKt.setLinearAdapter whenever either bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public class FragmentDiningNetworkBookViewBindingImpl extends FragmentDiningNetworkBookViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only view found by id, placed in slot 2 and cast to MaterialToolbar; slots 0 and 1
        // are found by tag, so the constructor clears those two tags.
        sViewsWithIds.put(R.id.F2, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDiningNetworkBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, list 1, toolbar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 marks a full refresh; bit 0x2 has no entry in this class's flag map, so
                // the mask below is 0x5.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 192 are accepted; any other id returns false so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else if (192 == variableId) {
            setLabel((java.lang.String) variable);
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
        // Announces property 1 to observers before scheduling the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a setter running during the pass sets its bit
            // on zero and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        // 0x5 is adapter 0x1 plus refresh 0x4; right after construction the flags are 0x4, and 0x4
        // & 0x5 = 0x4, so the adapter is passed on even while it is still null.
        if ((dirtyFlags & 0x5L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
