/*
 * Passes a CcRecyclerAdapter to the layout's single RecyclerView. setAdapter stores the adapter,
 * marks bit 0x1 and requests a rebind, and executeBindings then hands it to
 * RecyclerKt.setLinearAdapter. Bit 0x2 is the full-refresh bit set from the constructor, so the
 * first pass runs even if no adapter has been set, passing whatever mAdapter holds, null if unset.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class NavigationDrawerRecyclerViewBindingImpl extends NavigationDrawerRecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id: the root itself is the RecyclerView in slot 0.
        sViewsWithIds = null;
    }

    public NavigationDrawerRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    public NavigationDrawerRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable, and any other id returns false. A value that is not a
        // CcRecyclerAdapter throws ClassCastException.
        if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
            // Because clearing happens under the lock, an adapter set during the pass triggers a
            // further pass.
            mDirtyFlags = 0;
        }
        CcRecyclerAdapter adapter = mAdapter;
        // Mask 0x3 matches both a new adapter and a full refresh. Example: invalidateAll leaves
        // 0x2, and 0x2 & 0x3 is nonzero, so the current adapter is passed on again.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
