/*
 * Shows a list item as a row. The item's numeric id goes in the title and its text in the
 * subtitle, its icon is handed to ViewBindingUtil.drawableBackground with the title, and the row
 * background is chosen by the item's selected state. setItem sets dirty bit 0x1 and schedules a
 * rebind, and setVariable routes id 13 to setItem and stores id 14 as the listener.
 * executeBindings snapshots and clears the flags under the lock, reads the item's fields once and
 * writes all four view properties together.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galtavel.golflogix.R;

public class ScoreItemListSelectionBindingImpl extends ScoreItemListSelectionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.U1 lands in slot 3 and is passed to the base constructor's space
        // parameter.
        sViewsWithIds.put(R.id.U1, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScoreItemListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ScoreItemListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root ConstraintLayout is kept only here; executeBindings paints its background and
        // resolves both colors against it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag, and executeBindings' mask 0x5 includes it,
                // so a full invalidation rebinds the row just as setItem's bit 0x1 does.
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
        if (13 == variableId) {
            setItem((com.galtavel.golflogix.core.ListItem) variable);
        }
        else if (14 == variableId) {
            // The listener is stored without setting a dirty bit, so changing it alone does not
            // schedule a rebind.
            this.mListener = (com.galtavel.golflogix.interfaces.ItemClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.galtavel.golflogix.core.ListItem Item) {
        this.mItem = Item;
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
        int itemId = 0;
        java.lang.String itemIdText = null;
        int backgroundColor = 0;
        com.galtavel.golflogix.core.ListItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the defaults: id 0, so the title reads "0"; null text and
                // icon; and selected false, which gives a transparent background.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.id
                    itemId = item.getId();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.text
                    itemText = item.getText();
                }

                // read String.valueOf(item.id)
                itemIdText = java.lang.String.valueOf(itemId);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read item.selected ? @color/f : @android:color/transparent
                backgroundColor = ((itemSelected) ? (getColorFromResource(mboundView0, R.color.f)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
        }
        // Example: an item with id 7 that is selected gives the title "7" and the R.color.f
        // background, while the same item unselected gets a transparent background.
        if ((dirtyFlags & 0x5L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable so it can be set as a
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemIdText);
            com.galtavel.golflogix.util.ViewBindingUtil.drawableBackground(this.titleView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemText);
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.selected is false
        flag 4 (0x10L): item.selected is true
    flag mapping end*/
}
