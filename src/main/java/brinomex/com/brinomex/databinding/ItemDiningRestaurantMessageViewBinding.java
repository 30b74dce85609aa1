/*
 * Declares the binding for a message row made of a single TextView and one String variable, whose
 * setter the concrete subclass implements. The static methods inflate the row themselves rather
 * than binding a view that already exists.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningRestaurantMessageViewBinding extends ViewDataBinding {
  public final TextView messageView;

  /**
   * Null until setMessage is called.
   */
  public String mMessage;

  public ItemDiningRestaurantMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessage(String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public static ItemDiningRestaurantMessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningRestaurantMessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.n1 with the given parent. As with LayoutInflater,
    // attachToRoot false means the parent only supplies layout parameters.
    return (ItemDiningRestaurantMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n1, root, attachToRoot, component);
  }
}
