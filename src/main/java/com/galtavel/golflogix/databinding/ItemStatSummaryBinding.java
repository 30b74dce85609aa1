/*
 * Abstract binding base holding three TextViews and a SummaryItem variable; the subclass supplies
 * setSummaryItem and the pass that copies the item's fields into the views. inflate builds the
 * layout R.layout.V through ViewDataBinding.inflateInternal with the default DataBindingComponent
 * and casts the result to this type.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.roundsstats.model.SummaryItem;

public abstract class ItemStatSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView middleText;
    @NonNull
    public final TextView valueText;
    /**
     * Written by the subclass setter; getSummaryItem returns it unchanged and it may be null.
     */
    public SummaryItem mSummaryItem;

    public ItemStatSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameText, TextView middleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.middleText = middleText;
        this.valueText = valueText;
    }
    public abstract void setSummaryItem(@Nullable SummaryItem SummaryItem);

    @NonNull
    public static ItemStatSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the layout R.layout.V is generated for this binding class.
        return (ItemStatSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.V, root, attachToRoot, component);
    }

    public SummaryItem getSummaryItem() {
        return mSummaryItem;
    }
}
