/*
 * Declares the data-bound row for a scored list entry: two text views plus the item and
 * click-listener variables, with getItem returning the stored item.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.core.ListItem;
import com.galtavel.golflogix.interfaces.ItemClickListener;

public abstract class ScoreItemListSelectionBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Both stay null until the concrete binding's setItem or setVariable writes them.
     */
    public ListItem mItem;
    public ItemClickListener mListener;

    public ScoreItemListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, View space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ListItem item);

    public ListItem getItem() {
        return mItem;
    }
}
