/*
 * Connects a layout holding a coordinator root, a recycler list, a toolbar and a
 * DiningLockTimeView to a single adapter variable. setAdapter, reached directly or through
 * setVariable, stores the adapter, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits and hands the adapter to RecyclerKt.setLinearAdapter.
 * mDirtyFlags is the state that the setters, hasPendingBindings, invalidateAll and executeBindings
 * share, and each of them touches it under the object lock.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

public class FragmentDiningRegisterViewBindingImpl extends FragmentDiningRegisterViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by id rather than by tag: the two ids go to slots 2 and 3 of the four-slot
     * bindings array, while slots 0 and 1 are the tagged root and recycler view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Z2, 2);
        sViewsWithIds.put(R.id.X2, 3);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentDiningRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDiningRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class means this binding registers no observable fields, which
        // is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (brinomex.com.brinomex.ui.dining.home.register.DiningLockTimeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this line, so invalidateAll here
        // replaces the all-ones starting value with 0x2.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the invalidateAll bit, which the 0x3
                // mask in executeBindings treats like an adapter change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 1 leaves the binding untouched and reports false, so callers can
            // tell an unknown variable from a stored one.
            if (1 == variableId) {
                setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter) {
        this.adapter = adapter;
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field member: Lclubcorp/com/brinomex/util/CcRecyclerAdapter;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = this.adapter;
        // 0x3 covers both the adapter bit and the invalidateAll bit. For example, after setAdapter
        // the flags hold 0x1, 0x1 & 0x3 = 1, and the adapter, null or not, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
