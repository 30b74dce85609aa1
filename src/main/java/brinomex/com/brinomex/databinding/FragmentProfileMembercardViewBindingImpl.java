/*
 * Fills the membercard binding's view fields from a six-slot array built by mapBindings, with the
 * root CoordinatorLayout in slot 0 and five id-mapped views after it. Only the root's tag is
 * cleared, and the binding is attached to the root with setRootTag. The dirty flag only drives the
 * rebind cycle: invalidateAll sets it and requests a rebind, and the following pass resets it to
 * zero.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * No variables: setVariable accepts any id, and executeBindings only clears the flags.
 */
public class FragmentProfileMembercardViewBindingImpl extends FragmentProfileMembercardViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5. The constructor casts 1 as the toolbar, 2 as the list, 3 as the title, 4
        // as the frame and 5 as the progress bar.
        viewIdMap.put(R.id.Y4, 1);
        viewIdMap.put(R.id.X4, 2);
        viewIdMap.put(R.id.N1, 3);
        viewIdMap.put(R.id.W3, 4);
        viewIdMap.put(R.id.X3, 5);
    }
    // views
    public final CoordinatorLayout rootLayout;

    public FragmentProfileMembercardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public FragmentProfileMembercardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x1. Any nonzero value makes A report pending work.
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
        // No fields are observed, so no change is ever reported.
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
