/*
 * Concrete binding for the search layout: it finds four views by id, passes three of them up to
 * the abstract parent, and keeps the root CoordinatorLayout itself. No variables or observable
 * fields are bound, so the dirty-flag cycle only sets bit 0x1 and clears it again, and
 * executeBindings touches no view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class FragmentBrowseClubsPlacesSearchViewBindingImpl extends FragmentBrowseClubsPlacesSearchViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids fill slots 1
     * to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.K5, 1);
        sViewsWithIds.put(R.id.I5, 2);
        sViewsWithIds.put(R.id.J5, 3);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public long mDirtyFlags = -1L;

    public FragmentBrowseClubsPlacesSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are requested: the root plus the three id-mapped views, one more than the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBrowseClubsPlacesSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the binding library used to find the root, leaving the view's tag free.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are routed here; nothing is stored and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
