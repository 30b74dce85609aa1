/*
 * Completes the connect layout binding, which has no variables. The constructor maps four slots,
 * passes the toolbar, text view and web view up to the superclass, keeps the root, and schedules
 * one pass. Because nothing needs applying, executeBindings only clears the dirty flags, after
 * which hasPendingBindings returns false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class FragmentGolfConnectBindingImpl extends FragmentGolfConnectBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All three child views come from id lookups, while slot 0 is read as the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.k4, 1);
        viewIdToIndex.put(R.id.j7, 2);
        viewIdToIndex.put(R.id.G7, 3);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentGolfConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    public FragmentGolfConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Its only effect is to make hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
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
        // No observable fields are registered, so field changes are never acted on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that hasPendingBindings reads them with.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
