/*
 * Keeps the recycler view's adapter in step with the adapter variable. setAdapter stores the
 * adapter, sets bit 0x1 and requests a rebind. executeBindings then passes the adapter to
 * RecyclerKt.setLinearAdapter. The constructor's invalidateAll sets bit 0x2, so the first pass
 * runs even before any adapter has been set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentDiningConfirmationViewBindingImpl extends FragmentDiningConfirmationViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar, in slot 2, is listed; the root and the recycler view fill slots 0 and
        // 1.
        sViewsWithIds.put(R.id.J2, 2);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDiningConfirmationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiningConfirmationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 alone forces a full pass, because the 0x3 mask in executeBindings includes
                // it; the recycler view is therefore bound even while mAdapter is null.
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
        // Id 1 is the only variable this layout accepts; any other id returns false.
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
        synchronized(this) {
            // Taken and cleared under the lock, so a setAdapter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;

        // 0x3 is adapter (0x1) or invalidateAll (0x2). When neither bit is set, the recycler view
        // is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
