/*
 * Declares the billing message binding: the messageView TextView, the nullable mMessageText value
 * shown in it, an abstract setter for the implementation, and inflate methods that create the
 * layout and its binding together.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBillingMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  /**
   * Holds the last value passed to setMessageText; the view shows it only after the next binding
   * pass.
   */
  public String mMessageText;

  public ItemBillingMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessageText(@Nullable String messageText);

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  @NonNull
  public static ItemBillingMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillingMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout A0 against root, attaching it only when attachToRoot is true, and casts the
    // binding to this type.
    return (ItemBillingMessageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.A0, root, attachToRoot, component);
  }
}
