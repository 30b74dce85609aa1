/*
 * Shows a list item as one text row. The row shows the item's text, passes its icon to
 * ViewBindingUtil.drawableStartResource, and gives the title view a background chosen by the
 * item's selected state. setItem sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock, then reads the item once and
 * writes the title view.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galtavel.golflogix.R;

public class SimpleItemListSelectionBindingImpl extends SimpleItemListSelectionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.U1 fills slot 2 of the three-slot array and reaches the base
        // constructor's space parameter.
        sViewsWithIds.put(R.id.U1, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimpleItemListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public SimpleItemListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is held here so its tag can be cleared along with the title's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 13 and 14 are accepted. Id 13 goes through setItem, so the dirty bit and the
        // property notification fire, while id 14 only stores the listener and triggers no rebind.
        if (13 == variableId) {
            setItem((com.galtavel.golflogix.core.ListItem) variable);
        }
        else if (14 == variableId) {
            this.mListener = (com.galtavel.golflogix.interfaces.ItemClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.galtavel.golflogix.core.ListItem Item) {
        this.mItem = Item;
        // Setting the bit under the same monitor that executeBindings uses keeps the change from
        // being cleared before it is read.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIcon = null;
        boolean itemSelected = false;
        java.lang.String itemText = null;
        com.galtavel.golflogix.core.ListItem item = mItem;
        int backgroundColor = 0;

        // Mask 0x5 joins the item bit 0x1 and the invalidate-all bit 0x4, so either cause re-reads
        // the item.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the text and icon stay null and selected stays false, so the
                // title is cleared and given a transparent background.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.text
                    itemText = item.getText();
                }

        if((dirtyFlags & 0x5L) != 0) {
            if(itemSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read item.selected ? @color/f : @android:color/transparent
                backgroundColor = ((itemSelected) ? (getColorFromResource(titleView, R.color.f)) : (getColorFromResource(titleView, android.R.color.transparent)));
        }
        // Unlike the scored row, the background goes on titleView, and colors are resolved through
        // titleView's context.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
            com.galtavel.golflogix.util.ViewBindingUtil.drawableStartResource(this.titleView, itemIcon);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4; field initializers run after
     * super() returns and before that call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.selected is false
        flag 4 (0x10L): item.selected is true
    flag mapping end*/
}
