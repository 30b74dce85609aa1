/*
 * Abstract binding for the add-member row of R.layout.i2, which exposes no views and holds one
 * nullable AddNetworkMemberListener variable. The implementing subclass forwards button clicks to
 * this listener. The static bind methods attach a binding to an inflated view, using the default
 * component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem;

public abstract class ItemTrustedAddNetworkMemberListItemBinding extends ViewDataBinding {
    /**
     * Read by the click handler when a click arrives, so a new listener takes effect on the next
     * click; null until setListener is called.
     */
    protected AddNetworkMemberListItem.AddNetworkMemberListener listener;

    public ItemTrustedAddNetworkMemberListItemBinding(Object component, View rootView,
                                                         int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    public abstract void setListener(@Nullable AddNetworkMemberListItem.AddNetworkMemberListener Listener);

    public AddNetworkMemberListItem.AddNetworkMemberListener getListener() {
      return listener;
    }

    @Nullable
    public static ItemTrustedAddNetworkMemberListItemBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemTrustedAddNetworkMemberListItemBinding bind(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of R.layout.i2 on this view and casts it
        // to this type.
        return (ItemTrustedAddNetworkMemberListItemBinding)bind(bindingComponent, view, R.layout.i2);
    }
}
