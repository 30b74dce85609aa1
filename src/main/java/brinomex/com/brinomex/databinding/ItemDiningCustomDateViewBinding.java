/*
 * Declares the date item's binding: it exposes the value text view and keeps the label and the
 * click listener that the implementation writes into the layout. The setters are abstract, and the
 * getters return the last value stored, or null before any set. bind casts the binding
 * ViewDataBinding.bind gives for the view, using DataBindingUtil's default component when none is
 * passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import brinomex.com.brinomex.R;

/**
 * Binding for a date custom field: its label and the value text, which opens the date picker
 * through valueClickListener.
 */
public abstract class ItemDiningCustomDateViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    protected String mLabel;
    /**
     * Set through setValueClickListener; the implementation attaches it to valueText, and keeping
     * it here lets getValueClickListener hand back the same instance.
     */
    protected OnClickListener mValueClickListener;

    public ItemDiningCustomDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
      return mLabel;
    }
    public abstract void setValueClickListener(@Nullable OnClickListener ValueClickListener);

    @Nullable
    public OnClickListener getValueClickListener() {
      return mValueClickListener;
    }
    @NonNull
    public static ItemDiningCustomDateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningCustomDateViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.W0 for the cast to this type to hold.
        return (ItemDiningCustomDateViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.W0);
    }
}
