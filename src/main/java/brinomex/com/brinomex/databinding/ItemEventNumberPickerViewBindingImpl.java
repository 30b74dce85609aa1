/*
 * Binds a number picker row to an icon id and a label, sending the icon to an ImageView through
 * CcBinding.setDrawable and the label to labelView. The spinner and guideline are only located for
 * callers, and nothing here binds their values. Setters mark bit 0x1 for the icon and 0x2 for the
 * label, then request a rebind. executeBindings takes and clears the bits under the lock and
 * writes only the matching views.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemEventNumberPickerViewBindingImpl extends ItemEventNumberPickerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner and guideline have ids but no expressions, so they take slots 3 and 4 of the
        // 5-slot array mapped below.
        sViewsWithIds.put(R.id.F0, 3);
        sViewsWithIds.put(R.id.q4, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemEventNumberPickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemEventNumberPickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above both variable bits and is part of each mask (0x5 and 0x6), so it
                // makes both views update.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 sets the icon and 186 sets the label. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (42 == variableId) {
            setIconId((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconId(@Nullable java.lang.Integer IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setter that runs during the
            // pass marks a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer iconId = mIconId;
        java.lang.String label = mLabel;
        // Example: after setLabel alone the bits are 0x2, so 0x2 & 0x5 is 0 and the icon is left
        // as it was, while 0x2 & 0x6 is nonzero and the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setDrawable(this.mboundView1, iconId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
