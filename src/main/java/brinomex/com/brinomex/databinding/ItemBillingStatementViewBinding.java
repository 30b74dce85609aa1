/*
 * Declares the billing statement binding: a messageView TextView and a nullable message string
 * with an abstract setter. Its bind methods attach to a view that is already inflated instead of
 * inflating one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBillingStatementViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  /**
   * Last value passed to setMessageText; the view shows it after the next binding pass.
   */
  public String mMessageText;

  public ItemBillingStatementViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessageText(@Nullable String messageText);

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public static ItemBillingStatementViewBinding bind(@NonNull View view) {
    // Falls back to the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillingStatementViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against layout B0 and casts the result to this type.
    return (ItemBillingStatementViewBinding)bind(component, view, R.layout.B0);
  }
}
