/*
 * Pushes the bound adapter into the recycler view. setAdapter stores the adapter, sets dirty bit
 * 0x1, announces property 1 and requests a rebind. executeBindings then hands the current adapter
 * to RecyclerKt.setLinearAdapter if either the adapter bit or the full-rebind bit 0x2 is set. The
 * constructor maps three slots, clears the tags of the root frame layout and the recycler view,
 * and forces the first full pass.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentBillingStatementsViewBindingImpl extends FragmentBillingStatementsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar, in slot 2, is found by view id.
        sViewsWithIds.put(R.id.J1, 2);
    }
    public final android.widget.FrameLayout mboundView0;

    // dirty bits: 0x1 adapter, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public FragmentBillingStatementsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBillingStatementsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because executeBindings tests mask 0x3, this still
            // pushes the current adapter, even a null one, to the recycler view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and it matches the property id that setAdapter
        // announces.
        if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setAdapter call that lands after the snapshot leaves
        // bit 0x1 set, so its adapter is applied on the next pass.
        CcRecyclerAdapter adapter = mAdapter;
        // Example: flags 0x1 after setAdapter give 0x1 & 0x3 = 0x1, which is non-zero, so the
        // adapter is applied. Flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
}
