/*
 * Locates the filter item's views and binds no data. Two layout ids map to slots 2 and 3, which
 * become the spinner and the recycler, while slots 0 and 1 hold two tagged layouts.
 * executeBindings only clears the full-refresh bit.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView;

public class ItemDiningUpdateFilterViewBindingImpl extends ItemDiningUpdateFilterViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry no binding expression, so they are found by id, not by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.W2, 2);
        sViewsWithIds.put(R.id.g3, 3);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout innerLayout;
    // pending-rebind bits; invalidateAll() marks everything dirty
    public long mDirtyFlags = -1L;
    
    public ItemDiningUpdateFilterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: two tagged layouts at 0 and 1, plus the spinner and the recycler found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDiningUpdateFilterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DiningSearchFormSpinnerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; clearing it in executeBindings is what makes
                // hasPendingBindings return false.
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
    public boolean setVariable(int variableId, Object variable)  {
            // No variables exist here; every id returns true, and the value is not kept.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to write, so the only work is to clear the pending state.
            mDirtyFlags = 0;
        }
    }
}
