/*
 * Pushes the waitlist layout's adapter variable into its RecyclerView through
 * RecyclerKt.setLinearAdapter. setAdapter stores the adapter, sets bit 0x1 and requests a rebind.
 * executeBindings clears the pending bits under the lock and rebinds when either that bit or the
 * full-refresh bit 0x2 is set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentGolfWaitlistViewBindingImpl extends FragmentGolfWaitlistViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and stored in slot 2; slots 0 and 1 hold the tagged root and
        // RecyclerView, which makes three slots in all.
        sViewsWithIds.put(R.id.C7, 2);
    }
    public final CoordinatorLayout mboundView0;
    // bit flags of bound values awaiting rebind; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public FragmentGolfWaitlistViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentGolfWaitlistViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This marks the full-refresh bit 0x2, so the first executeBindings calls setLinearAdapter
        // even before setAdapter, passing a null adapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognized; any other id returns false.
        if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setAdapter from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CcRecyclerAdapter adapter = mAdapter;
        // 0x3 combines the adapter bit 0x1 and the full-refresh bit 0x2. For example, dirtyFlags
        // 0x1 after setAdapter gives a nonzero result, so the adapter is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    @Override
    public void setAdapter(CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
