/*
 * Abstract binding for the trusted-network search row. It holds an email string and a search model
 * and exposes getters for them, leaving the setters to the generated implementation. bind and
 * bindWithComponent attach to an already inflated item_trusted_network_search_item view; bind uses
 * the default binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel;

public abstract class ItemTrustedNetworkSearchItemBinding extends ViewDataBinding {
  public ItemTrustedNetworkSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected TrustedEmailSearchModel model;

  protected String email;

  public abstract void setEmail(String email);

  public String getEmail() {
    return email;
  }

  public abstract void setModel(TrustedEmailSearchModel model);

  public TrustedEmailSearchModel getModel() {
    return model;
  }

  public static ItemTrustedNetworkSearchItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrustedNetworkSearchItemBinding bindWithComponent(View view,
      Object component) {
    // The cast is to the abstract type, so callers never depend on the implementation class.
    return (ItemTrustedNetworkSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_trusted_network_search_item);
  }
}
