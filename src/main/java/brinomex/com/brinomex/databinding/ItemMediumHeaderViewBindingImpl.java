/*
 * Shows a label in a text view and an optional icon in an image view, both inside a LinearLayout
 * row. setLabel and setIcon each store a value, set one dirty bit and request a rebind.
 * executeBindings then rewrites only the parts whose bit is set. Bit 0x4 is the catch-all that
 * invalidateAll uses.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class ItemMediumHeaderViewBindingImpl extends ItemMediumHeaderViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The icon view. It has no public field in the parent class, so its state is driven only from
     * executeBindings here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * -1L marks every bit pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemMediumHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon view and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMediumHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so a full refresh
                // rewrites the label and re-evaluates the icon.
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

    /**
     * Id 190 goes to setLabel and id 43 to setIcon. Any other id returns false without touching
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the icon branch of executeBindings tests. Clearing the icon to null
     * therefore still reaches the view on the next rebind.
     */
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setIcon(null), dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the icon branch
     * runs with the flag left false. 0x2 & 0x5 is zero, so the label view keeps its text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = mLabel;
        java.lang.Integer Icon = mIcon;

        // Starts false and only turns true for a non-null Icon, so its value is exactly Icon !=
        // null.
        boolean iconNonNullBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, Label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the icon view is only shown when an icon is set
            if (Icon != null) {
                iconNonNullBooleanTrueBooleanFalse = true;
            }
            ViewKt.setExists(this.mboundView1, iconNonNullBooleanTrueBooleanFalse);
            // Receives the same Icon even when it is null, right after the existence flag has been
            // set.
            CcBinding.setDrawable(this.mboundView1, Icon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Label
        flag 1 (0x2L): Icon
        flag 2 (0x4L): null
    flag mapping end*/
}
