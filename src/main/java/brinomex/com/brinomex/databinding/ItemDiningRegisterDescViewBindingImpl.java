/*
 * Binds the description row's four variables into four child TextViews of a LinearLayout root. The
 * header, value and label strings become the text of mboundView1 to mboundView3, and the click
 * listener is attached to mboundView4. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then writes only the views whose bit is set, or all of them
 * when invalidateAll has set the full-refresh bit 0x10. None of the variables is observable, so
 * nothing is registered and onFieldChange returns false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDiningRegisterDescViewBindingImpl extends ItemDiningRegisterDescViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;

    public ItemDiningRegisterDescViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the bound TextViews at 1 to 4; no views are looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDiningRegisterDescViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each captured view's binding tag is cleared once it is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only 0x10, so the first pass writes all four views even while every variable is
        // still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // The checks do not follow the bit order: id 74 is labelText (bit 0x1) and id 19 is
        // headerText (bit 0x2). An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (74 == variableId) {
            setLabelText((String) variable);
        }
        else if (19 == variableId) {
            setHeaderText((String) variable);
        }
        else if (116 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setValueText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setValueText(String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLabelText(String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a setter that runs mid-pass from being
            // lost, because its bit is set again and a new rebind is requested.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String labelText = mLabelText;
        java.lang.String headerText = mHeaderText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String valueText = mValueText;

        // Example: setHeaderText alone leaves the flags at 0x2, so only this test passes (0x2 &
        // 0x12) and the header view is the only one written.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, labelText);
        }
        // Mask 0x14 covers listener bit 0x4; passing a null listener clears the one set earlier.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelText
        flag 1 (0x2L): headerText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): valueText
        flag 4 (0x10L): null
    flag mapping end*/
}
