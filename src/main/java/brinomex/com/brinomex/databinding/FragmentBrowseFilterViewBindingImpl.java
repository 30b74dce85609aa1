/*
 * Concrete binding for the filter layout: it finds six views by id, hands five of them to the
 * parent and keeps the root CoordinatorLayout. It binds no view values; the fragment variable is
 * only stored. The dirty-flag cycle sets bit 0x2 on a full refresh and executeBindings clears it
 * without touching any view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment;

public class FragmentBrowseFilterViewBindingImpl extends FragmentBrowseFilterViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from view ids and slot 0 is the root, which gives the six slots requested
     * in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.h1, 1);
        sViewsWithIds.put(R.id.t0, 2);
        sViewsWithIds.put(R.id.u0, 3);
        sViewsWithIds.put(R.id.R3, 4);
        sViewsWithIds.put(R.id.g1, 5);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentBrowseFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBrowseFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: container is slot 2,
        // switchView 3, button 5, toolbar 1 and layout 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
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
            mDirtyFlags = 0x2L;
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
        // Only id 69 is accepted and stores the fragment; any other id returns false.
        if (69 == variableId) {
            setFragment((BrowseFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the pending flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores the value without marking the binding dirty or requesting a rebind, since no view
     * here depends on it.
     */
    public void setFragment(BrowseFilterFragment Fragment) {
        this.mFragment = Fragment;
    }
}
