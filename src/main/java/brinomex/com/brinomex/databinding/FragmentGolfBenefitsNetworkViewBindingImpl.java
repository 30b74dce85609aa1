/*
 * Connects a layout whose root is a CoordinatorLayout to a single value: a CcRecyclerAdapter for
 * its RecyclerView. The constructor maps the inflated views into a four-slot array, passes the
 * typed views to the superclass and marks everything dirty. setAdapter, called directly or through
 * setVariable, stores the adapter and sets a bit. executeBindings then reads and clears the bits
 * under the object lock and applies the adapter through RecyclerKt.setLinearAdapter.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentGolfBenefitsNetworkViewBindingImpl extends FragmentGolfBenefitsNetworkViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 and 1 are not listed here: the constructor reads them as the root layout and the
     * RecyclerView, while ids fill slots 2 and 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.Y3, 2);
        viewIdToIndex.put(R.id.d4, 3);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentGolfBenefitsNetworkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 4 is the highest slot used (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    public FragmentGolfBenefitsNetworkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView) bindings[3]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the adapter is applied once even if setAdapter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any other pending bits, but 0x2 alone still
            // matches the 0x3 mask in executeBindings, so nothing is skipped.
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
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false and leaves the binding unchanged.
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
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;

        // The mask covers both a new adapter and a full refresh. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the adapter is applied even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(recyclerView, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
