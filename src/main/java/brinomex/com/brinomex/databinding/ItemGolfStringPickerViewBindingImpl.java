/*
 * Only locates the string picker's views for the base class. Ids are mapped to slots 1 to 4, and
 * the root comes from slot 0 and loses its binding tag. There are no variables or observables, so
 * setVariable stores nothing and executeBindings only clears the dirty bits.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemGolfStringPickerViewBindingImpl extends ItemGolfStringPickerViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;

    static {
            // The constructor casts slot 1 to ImageView, 2 to TextView, 3 to Spinner and 4 to
            // Guideline, so the views with these ids must keep those types.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.F5, 1);
            sViewsWithIds.put(R.id.w7, 2);
            sViewsWithIds.put(R.id.H6, 3);
            sViewsWithIds.put(R.id.q4, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemGolfStringPickerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGolfStringPickerViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only keeps hasPendingBindings true until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
