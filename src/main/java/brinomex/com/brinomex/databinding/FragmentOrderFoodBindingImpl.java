/*
 * Captures the views of the order-food layout without any data bindings: no LiveData is observed,
 * and executeBindings writes nothing to any view. Its one dirty bit, 0x1, is set by invalidateAll
 * and only keeps hasPendingBindings true until executeBindings clears it.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentOrderFoodBindingImpl extends FragmentOrderFoodBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id: slot 1 is the toolbar, 2 the message text and 3 the web view, matching
     * the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k4, 1);
        sViewsWithIds.put(R.id.j7, 2);
        sViewsWithIds.put(R.id.H7, 3);
    }

    public final CoordinatorLayout rootLayout;

    public FragmentOrderFoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, where slot 0 is the coordinator root found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentOrderFoodBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[1], (TextView) bindings[2], (WebView) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
