/*
 * Binds a layout whose root is a CoordinatorLayout holding a toolbar and a RecyclerView, and
 * exposes those views as fields for callers to set up directly. The two-argument constructor
 * collects the views with mapBindings into a three-slot array. The second constructor then casts
 * slot 0 as the root, slot 1 as the toolbar and slot 2 as the list. One dirty bit carries the
 * rebind that invalidateAll requests.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Binding for a layout with no variables. executeBindings only clears the dirty flags, so nothing is pushed to
 * the views after inflation.
 */
public class FragmentPdfViewBindingImpl extends FragmentPdfViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Values are slots in the bindings array: the view with this id lands in slot 1 and goes
        // to the superclass as the toolbar, while slot 0 is kept for the root.
        viewIdMap.put(R.id.v5, 1);
        viewIdMap.put(R.id.u5, 2);
    }
    // views
    public final CoordinatorLayout rootLayout;

    public FragmentPdfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public FragmentPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout once it has been mapped.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
