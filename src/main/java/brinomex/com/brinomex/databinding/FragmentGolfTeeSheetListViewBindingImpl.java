/*
 * Connects the tee sheet list layout to its binding and pushes the bound adapter into the
 * recycler. setAdapter stores the adapter, sets bit 0x1 and requests a rebind; invalidateAll
 * instead sets bit 0x2, the full-refresh bit. executeBindings snapshots and clears the bits under
 * the lock. When either bit is set, it calls RecyclerKt.setLinearAdapter with the current adapter,
 * which may be null.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentGolfTeeSheetListViewBindingImpl extends FragmentGolfTeeSheetListViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only empty_text is found by id, in slot 2. Slot 1 is the recycler, whose tag the constructor
     * clears, and slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_text, 2);
    }
    // views
    public final FrameLayout mboundView0;

    public FragmentGolfTeeSheetListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentGolfTeeSheetListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The pending 0x2 bit makes the first pass call setLinearAdapter even if setAdapter is
        // never called; in that case it passes null.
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
        // Id 1 is the one setAdapter reports through notifyPropertyChanged. Any other id returns
        // false.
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
        this.adapter = Adapter;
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
        CcRecyclerAdapter adapter = this.adapter;

        // The 0x3 mask covers both the adapter bit and the full-refresh bit. For example, 0x2
        // after invalidateAll and 0x1 after setAdapter both pass.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
