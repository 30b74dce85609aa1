/*
 * Holds the message TextView of an empty-state row and the last message value, and leaves the
 * setter to a subclass. There are only bind overloads, so the view must already be inflated from
 * R.layout.F0. The one-argument overload uses DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBrowseEmptyStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  /**
   * Only what the subclass setter stored; writing it directly does not refresh messageView.
   */
  public String mMessage;

  public ItemBrowseEmptyStateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public static ItemBrowseEmptyStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowseEmptyStateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBrowseEmptyStateViewBinding)bind(component, view, R.layout.F0);
  }
}
