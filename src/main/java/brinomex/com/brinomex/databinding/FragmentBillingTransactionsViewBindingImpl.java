/*
 * Binds an adapter to the transactions recycler view. Bit 0x1 marks an adapter change and bit 0x2
 * marks a full rebind. The root frame layout is slot 0 and is exposed as frameLayout. The recycler
 * view is slot 1, and the progress bar, found by id, is slot 2. setAdapter records the change and
 * requests a rebind, and executeBindings pushes the adapter to the view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentBillingTransactionsViewBindingImpl extends FragmentBillingTransactionsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J1, 2);
    }

    // dirty bits: 0x1 adapter, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public FragmentBillingTransactionsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBillingTransactionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so their tags are cleared after they have been
        // mapped.
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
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
        // Any other id returns false and leaves all state unchanged.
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
        // Property id 1 is the same id that setVariable accepts for the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit raised after this point for the next pass.
            mDirtyFlags = 0;
        }
        CcRecyclerAdapter adapter = mAdapter;
        // Mask 0x3 covers both bits, so either an adapter change or a full rebind reapplies the
        // current adapter, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
}
