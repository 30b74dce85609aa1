/*
 * Builds the benefit display item's binding from a six-slot scan. The LinearLayout root is found
 * by its binding tag at slot 0, and five views are found by id at slots 1 to 5. There are no
 * variables, and the only dirty bit is the full-refresh flag, so executeBindings has no views to
 * update and only clears the flags.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ViewWidgetBenefitDisplayListItemBindingImpl extends ViewWidgetBenefitDisplayListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id goes to a fixed slot, and the constructor's casts rely on these slot numbers.
        // For example, R.id.T0 at slot 1 becomes titleText, and R.id.n4 at slot 5 becomes
        // guideline.
        sViewsWithIds.put(R.id.T0, 1);
        sViewsWithIds.put(R.id.v7, 2);
        sViewsWithIds.put(R.id.w7, 3);
        sViewsWithIds.put(R.id.U0, 4);
        sViewsWithIds.put(R.id.n4, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ViewWidgetBenefitDisplayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewWidgetBenefitDisplayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 4, 5, 2, 3 to match the parent's parameter order titleText,
        // subtitleText, guideline, iconView, valueText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, which keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // There are no variables to look up, so no setter is called here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
