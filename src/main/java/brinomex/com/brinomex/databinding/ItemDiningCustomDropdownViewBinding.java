/*
 * Declares the dropdown item's binding: it exposes the spinner found in the layout and keeps the
 * label. The implementation fills in the abstract setter, and the getter returns the last value
 * set, or null. bind casts the binding ViewDataBinding.bind yields for the view, using
 * DataBindingUtil's default component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import brinomex.com.brinomex.R;

/**
 * Binding for a dropdown custom field: its label over the spinner of options.
 */
public abstract class ItemDiningCustomDropdownViewBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinner;
    protected String mLabel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, as it
     * watches no observable fields.
     */
    public ItemDiningCustomDropdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
      return mLabel;
    }
    @NonNull
    public static ItemDiningCustomDropdownViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningCustomDropdownViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.X0 for the cast to this type to hold.
        return (ItemDiningCustomDropdownViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.X0);
    }
}
