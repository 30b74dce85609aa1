/*
 * Concrete binding for the list layout that pushes the title into the toolbar and the adapter into
 * the RecyclerView. setTitle and setAdapter store the value, set bit 0x2 or 0x4 in mDirtyFlags and
 * request a rebind. invalidateAll sets 0x8 to force both. executeBindings takes and clears the
 * flags under the lock and reapplies only what the bits select.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.clubdetail.ClubAmenityFragment;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public class FragmentClubAmenityViewBindingImpl extends FragmentClubAmenityViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only appBar (slot 3) is found by id; toolbar (slot 1) and list (slot 2) are found
        // through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.x0, 3);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentClubAmenityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentClubAmenityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the binding tags that located these views once they have been captured.
        this.list.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x8L;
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
        // Id 69 sets the fragment, 190 the title and 1 the adapter; any other id returns false.
        if (69 == variableId) {
            setFragment((ClubAmenityFragment) variable);
        }
        else if (190 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so a setter called during this pass
            // marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        // 0xc matches the adapter bit or the full-refresh bit. After setAdapter only 0x4 is set,
        // and 0x4 & 0xc = 0x4, so RecyclerKt.setLinearAdapter runs, while 0x4 & 0xa = 0 leaves the
        // title alone.
        if ((dirtyFlags & 0xcL) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.list, adapter);
        }
        // 0xa matches the title bit or a full refresh, so setTitle by itself (0x2) updates the
        // toolbar without setting the list adapter again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public void setFragment(ClubAmenityFragment Fragment) {
        // Only stores the fragment, with no dirty bit or rebind, because executeBindings never
        // reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers with id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
}
