/*
 * Implements the directory list binding by feeding its adapter variable to
 * RecyclerKt.setLinearAdapter on the fast-scroll recycler list. setAdapter, reached directly or
 * through setVariable with id 1, stores the adapter, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, and executeBindings consumes both bits under the object lock. No
 * observables are registered, so onFieldChange never marks anything dirty.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentDirectoryListViewBindingImpl extends FragmentDirectoryListViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views found by id fill slots 2 through 10 of the eleven-slot array; slot 0 is the
     * tagged root and slot 1 the tagged recycler view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i3, 2);
        sViewsWithIds.put(R.id.q3, 3);
        sViewsWithIds.put(R.id.j7, 4);
        sViewsWithIds.put(R.id.p3, 5);
        sViewsWithIds.put(R.id.o3, 6);
        sViewsWithIds.put(R.id.m3, 7);
        sViewsWithIds.put(R.id.J6, 8);
        sViewsWithIds.put(R.id.j3, 9);
        sViewsWithIds.put(R.id.l3, 10);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentDirectoryListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDirectoryListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order, for example the recycler from slot 1, the header text
        // from slot 4 and the empty text from slot 10, to match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings passes the
        // adapter, possibly still null, to the list.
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
                // Overwrites any pending adapter bit, which loses nothing because the 0x3 mask
                // treats 0x2 the same way.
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
            if (1 == variableId) {
                // The cast throws ClassCastException if a value of another type is bound under id
                // 1.
                setAdapter((CcAlphaRecyclerAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(CcAlphaRecyclerAdapter Adapter) {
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
            // Taking and zeroing the flags together means a setAdapter call made while binding
            // runs sets bit 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field member: Lclubcorp/com/brinomex/util/CcAlphaRecyclerAdapter;
        CcAlphaRecyclerAdapter adapter = this.mAdapter;
        // Matches either the adapter bit or the invalidateAll bit; for example, flags 0x2 give 0x2
        // & 0x3 = 2, so the current adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
