/*
 * Declares the data-bound single-line row: one title view plus the item and click-listener
 * variables, with getItem returning the stored item.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.core.ListItem;
import com.galtavel.golflogix.interfaces.ItemClickListener;

public abstract class SimpleItemListSelectionBinding extends ViewDataBinding {
    public final TextView titleView;

    /**
     * Both are null until the concrete binding's setItem or setVariable assigns them.
     */
    public ListItem mItem;
    public ItemClickListener mListener;

    public SimpleItemListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setItem(ListItem item);

    public ListItem getItem() {
        return mItem;
    }
}
