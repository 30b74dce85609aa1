/*
 * Copies a SummaryItem's name, middle and value strings into three TextViews and passes its
 * visible flag to ViewBindingUtil.isVisible for the middle text. setSummaryItem stores the item,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings
 * swaps the bits out under the lock and, if either is set, reads the item once and applies all
 * four results. A null item writes null text to each TextView and passes false for visibility.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.ui.roundsstats.model.SummaryItem;

public class ItemStatSummaryBindingImpl extends ItemStatSummaryBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemStatSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped here, so all four slots, the root and three TextViews, are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    public ItemStatSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags used to locate the views are cleared once the views are mapped.
        this.nameText.setTag(null);
        this.middleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 24 is the only one accepted, and the setter reports the same id through
        // notifyPropertyChanged.
        if (24 == variableId) {
            setSummaryItem((SummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryItem(@Nullable SummaryItem SummaryItem) {
        this.mSummaryItem = SummaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block keeps a concurrent setSummaryItem from
        // being lost; its bit reappears and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // summaryItem
        java.lang.String summaryItemValue = null;
        java.lang.String summaryItemName = null;
        boolean summaryItemVisible = false;
        java.lang.String summaryItemMiddle = null;
        com.galtavel.golflogix.ui.roundsstats.model.SummaryItem summaryItem = mSummaryItem;

        // Either the item bit 0x1 or the full-invalidate bit 0x2 makes the pass reload all four
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.value
                    summaryItemValue = summaryItem.getValue();
                    // read summaryItem.name
                    summaryItemName = summaryItem.getName();
                    // read summaryItem.visible
                    summaryItemVisible = summaryItem.isVisible();
                    // read summaryItem.middle
                    summaryItemMiddle = summaryItem.getMiddle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, summaryItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleText, summaryItemMiddle);
            // Visibility is applied after the middle text is set, using the item's flag, or false
            // when the item is null.
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.middleText, summaryItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryItemValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
