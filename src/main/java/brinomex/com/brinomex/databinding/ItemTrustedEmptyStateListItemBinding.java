/*
 * Abstract binding for the empty-state row of R.layout.k2. It carries two nullable strings, title
 * and subtitle, and its getters return the last values set. The implementing subclass provides the
 * setters to store each value and refresh its text view. The static bind methods attach a binding
 * to an inflated view, using the default component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemTrustedEmptyStateListItemBinding extends ViewDataBinding {
    /**
     * Both strings are null until their setters are called.
     */
    protected String subtitle;

    protected String title;

    public ItemTrustedEmptyStateListItemBinding(Object component, View rootView,
                                                   int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    public String getSubtitle() {
      return subtitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
      return title;
    }

    @Nullable
    public static ItemTrustedEmptyStateListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemTrustedEmptyStateListItemBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of R.layout.k2 on this view and casts it
        // to this type.
        return (ItemTrustedEmptyStateListItemBinding)bind(bindingComponent, view, R.layout.k2);
    }
}
