/*
 * Binds a profile card detail item whose root is a flip view. Four text views are bound, and a
 * linear layout, a constraint layout and an image view are looked up by id. Each of the four
 * setters stores a string, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the bits under the lock and rewrites only the text views whose bit or the invalidate-all
 * bit is set, so changing one string leaves the other three views untouched.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import brinomex.com.brinomex.R;

public class ItemProfileCardDetailListItemBindingImpl extends ItemProfileCardDetailListItemBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three id-mapped views fill slots 5 to 7, after the root in slot 0 and the four
        // tagged text views in slots 1 to 4.
        sViewsWithIds.put(R.id.M0, 5);
        sViewsWithIds.put(R.id.V3, 6);
        sViewsWithIds.put(R.id.w4, 7);
    }
    public final TextView valueView;
    public final TextView detailView;

    public ItemProfileCardDetailListItemBindingImpl(DataBindingComponent component, View view) {
        // Eight slots in total, each cast in the constructor below.
        this(component, view, mapBindings(component, view, 8, includedLayouts, sViewsWithIds));
    }
    public ItemProfileCardDetailListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.flipView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[2];
        this.detailView.setTag(null);
        setRootTag(view);
        // Replaces the all-ones initial flags with 0x10, which matches all four masks in
        // executeBindings, so every text view is written on the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means no observables, so nothing is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id here matches the id its setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (105 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryTextCharSequence = mPrimaryText;
        java.lang.String valueTextCharSequence = mValueText;
        java.lang.String labelTextCharSequence = mLabelText;
        java.lang.String detailTextCharSequence = mDetailText;

        // Each mask pairs one variable bit with 0x10: labelText 0x4 gives 0x14, primaryText 0x1
        // gives 0x11, valueText 0x2 gives 0x12, and detailText 0x8 gives 0x18. After only
        // setValueText the flags are 0x2, so only the value view is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelTextCharSequence);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            {
                // primaryText is shown in titleView. labelView shows labelText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryTextCharSequence);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueTextCharSequence);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailTextCharSequence);
            }
        }
    }

    @Override
    public void setPrimaryText(java.lang.String value) {
        // The setters do not compare with the old value, so setting the same string again still
        // marks its bit and schedules a rebind.
        this.mPrimaryText = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setValueText(java.lang.String value) {
        this.mValueText = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String value) {
        this.mLabelText = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setDetailText(java.lang.String value) {
        this.mDetailText = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): valueText
        flag 2 (0x4L): labelText
        flag 3 (0x8L): detailText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
