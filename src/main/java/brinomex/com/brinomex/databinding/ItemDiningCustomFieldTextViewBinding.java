/*
 * Declares the text field item's binding: it exposes the EditText and keeps the label and value,
 * whose abstract setters the implementation writes into the views. The getters return the last
 * value set, not what is typed into input, since nothing here reads the view back. bind casts the
 * binding ViewDataBinding.bind gives for the view, using DataBindingUtil's default component if
 * none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import brinomex.com.brinomex.R;

/**
 * Binding for a text custom field: its label and the input holding the value.
 */
public abstract class ItemDiningCustomFieldTextViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    protected String mLabel;
    /**
     * Null until setValue runs.
     */
    protected String mValue;

    public ItemDiningCustomFieldTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
      return mLabel;
    }
    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
      return mValue;
    }
    @NonNull
    public static ItemDiningCustomFieldTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningCustomFieldTextViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.Y0 for the cast to this type to hold.
        return (ItemDiningCustomFieldTextViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.Y0);
    }
}
