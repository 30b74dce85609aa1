/*
 * Declares the title and description variables for the register-description row and keeps the
 * included details layout's binding as detailsBinding. The setters are abstract. bind and bindView
 * attach to an existing view of R.layout.g1.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemDiningNetworkRegisterDescViewBinding extends ViewDataBinding {
    @Nullable
    public final WidgetDiningResdetailsViewBinding detailsBinding;
    public String mTitle;
    /**
     * Backing fields for getTitle and getDescription.
     */
    public String mDescription;

    public ItemDiningNetworkRegisterDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WidgetDiningResdetailsViewBinding detailsBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsBinding = detailsBinding;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
      return mDescription;
    }
    @NonNull
    public static ItemDiningNetworkRegisterDescViewBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningNetworkRegisterDescViewBinding bindView(@NonNull View view, Object _bindingComponent) {
        return (ItemDiningNetworkRegisterDescViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.g1);
    }
}
