/*
 * Wires the update-required layout's four views and applies no bound values. The constructor maps
 * four slots, keeps the root ConstraintLayout from slot 0 and clears its tag. It then triggers a
 * full rebind, whose executeBindings only resets mDirtyFlags to zero.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ActivityUpdateRequiredViewBindingImpl extends ActivityUpdateRequiredViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by view id. The constructor passes slot 2 as the message, slot 1
        // as the title and slot 3 as the button.
        sViewsWithIds.put(R.id.f7, 1);
        sViewsWithIds.put(R.id.B2, 2);
        sViewsWithIds.put(R.id.B7, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty bits: 0x1 full rebind
    public long mDirtyFlags = -1L;

    public ActivityUpdateRequiredViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateRequiredViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll sets
            // bit 0x1 and nothing else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so a pass only clears the flag, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
