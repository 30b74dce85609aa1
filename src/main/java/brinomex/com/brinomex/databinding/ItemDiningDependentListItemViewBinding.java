/*
 * Declares the dependent row's binding, which exposes no views and only keeps the name. The
 * implementation supplies setName and writes the name into the row, and getName returns the last
 * name set, or null. bind casts the binding ViewDataBinding.bind gives for the view, using
 * DataBindingUtil's default component if none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import brinomex.com.brinomex.R;

/**
 * Binding for a dependent row: the dependent's name.
 */
public abstract class ItemDiningDependentListItemViewBinding extends ViewDataBinding {
    protected String mName;

    public ItemDiningDependentListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
      return mName;
    }
    @NonNull
    public static ItemDiningDependentListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningDependentListItemViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.Z0 for the cast to this type to hold.
        return (ItemDiningDependentListItemViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.Z0);
    }
}
