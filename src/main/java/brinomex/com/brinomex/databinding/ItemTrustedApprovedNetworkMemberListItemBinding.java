/*
 * Abstract binding for the approved-member row of R.layout.j2, which declares no variables and
 * exposes no views. Its static bind methods attach a binding to an already inflated view, falling
 * back to the default DataBindingComponent when none is passed, and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemTrustedApprovedNetworkMemberListItemBinding extends ViewDataBinding {
    public ItemTrustedApprovedNetworkMemberListItemBinding(Object component, View rootView,
                                                              int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    @Nullable
    public static ItemTrustedApprovedNetworkMemberListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemTrustedApprovedNetworkMemberListItemBinding bind(@NonNull View view,
                                                                       @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of R.layout.j2 on this view.
        return (ItemTrustedApprovedNetworkMemberListItemBinding)bind(bindingComponent, view, R.layout.j2);
    }
}
