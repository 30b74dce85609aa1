/*
 * Holds the title, message and button views of the update-required layout. It inflates that layout
 * through ViewDataBinding.inflateInternal, with no parent, using the default binding component
 * when none is given. There are no bindable variables, so a subclass has only views to wire.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ActivityUpdateRequiredViewBinding extends ViewDataBinding {
  public final TextView updateMessage;

  public final Button updateButton;

  public final TextView updateTitle;

  /**
   * Parameters arrive as message, title, button, which differs from the field declaration order.
   * Callers must pass the views in this parameter order.
   */
  public ActivityUpdateRequiredViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView updateMessage, TextView updateTitle, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateMessage = updateMessage;
    this.updateButton = updateButton;
    this.updateTitle = updateTitle;
  }

  public static ActivityUpdateRequiredViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateRequiredViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityUpdateRequiredViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b, null, false, component);
  }
}
