/*
 * Completes the detail layout binding, whose only bound value is a CcRecyclerAdapter for the
 * RecyclerView. The constructor maps four slots and schedules a first pass. setAdapter, called
 * directly or through setVariable, stores the adapter and sets a bit. executeBindings reads and
 * clears the bits under the lock and hands the adapter to RecyclerKt.setLinearAdapter whenever the
 * adapter or a full refresh is pending.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentGolfDetailViewBindingImpl extends FragmentGolfDetailViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids fill slot 2 (the toolbar) and slot 3 (the progress bar). The constructor reads slot 0 as
     * the root and slot 1 as the RecyclerView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.c4, 2);
        viewIdToIndex.put(R.id.J1, 3);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentGolfDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    public FragmentGolfDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar is passed first but comes from slot 3. Argument order follows the
        // superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so a full refresh reapplies the adapter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a concurrent setAdapter from being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;

        // For example, after setAdapter the flags are 0x1 and 0x1 & 0x3 = 1, so the new adapter,
        // possibly null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(recyclerView, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
