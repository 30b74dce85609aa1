/*
 * Builds the timeframe picker binding from an inflated view tree without any data expressions. The
 * static map gives ten view ids their slots 1 to 10, mapBindings fills the array, and the
 * constructor hands those slots to the superclass; slot 0 is the root LinearLayout.
 * executeBindings only clears the dirty bits, so a rebind changes no view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

public class ItemGolfTimeframePickerViewBindingImpl extends ItemGolfTimeframePickerViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the constructor: for example, R.id.P0 goes
        // to slot 1, read as the Barrier, and R.id.B0 goes to slot 2, read as the Button.
        sViewsWithIds.put(R.id.P0, 1);
        sViewsWithIds.put(R.id.B0, 2);
        sViewsWithIds.put(R.id.c7, 3);
        sViewsWithIds.put(R.id.Q0, 4);
        sViewsWithIds.put(R.id.R0, 5);
        sViewsWithIds.put(R.id.S0, 6);
        sViewsWithIds.put(R.id.W5, 7);
        sViewsWithIds.put(R.id.C3, 8);
        sViewsWithIds.put(R.id.D3, 9);
        sViewsWithIds.put(R.id.E3, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemGolfTimeframePickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGolfTimeframePickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Clearing under the lock keeps hasPendingBindings from reporting work that has already
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
