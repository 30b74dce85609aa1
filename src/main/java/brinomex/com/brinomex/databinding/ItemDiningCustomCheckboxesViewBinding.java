/*
 * Declares the checkbox item's binding: ItemDiningCustomCheckboxesViewBindingImpl supplies
 * setTitle, while this class keeps the title and exposes the container found in the layout. bind
 * casts whatever binding ViewDataBinding.bind returns for the view, and the one-argument form
 * passes DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import brinomex.com.brinomex.R;

/**
 * Binding for a checkbox custom field: an optional title over the checkboxes container, which the
 * item fills with one checkbox per option.
 */
public abstract class ItemDiningCustomCheckboxesViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkboxes;
    /**
     * Written only by the subclass's setTitle; getTitle returns the last value set, or null until
     * then.
     */
    protected String mTitle;

    public ItemDiningCustomCheckboxesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkboxes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxes = checkboxes;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }
    @NonNull
    public static ItemDiningCustomCheckboxesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningCustomCheckboxesViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.V0 for the cast to this type to hold.
        return (ItemDiningCustomCheckboxesViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.V0);
    }
}
