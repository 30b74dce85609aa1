/*
 * Declares the billing transaction row binding: five views (container, icon and three text views)
 * and three nullable strings with abstract setters. The implementation writes titleText,
 * leadingText and trailingText into the matching text views. Container and icon are exposed to
 * callers, but no value is bound to them.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBillingTransactionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leadingTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trailingTextView;

  /**
   * Last value passed to setTitleText; the view shows it only after the next binding pass.
   */
  public String mTitleText;

  public String mLeadingText;

  public String mTrailingText;

  /**
   * Receives the views in a fixed order from the implementation's constructor; that order must
   * match its casts.
   */
  public ItemBillingTransactionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView icon, TextView leadingTextView,
      TextView titleTextView, TextView trailingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.leadingTextView = leadingTextView;
    this.titleTextView = titleTextView;
    this.trailingTextView = trailingTextView;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setLeadingText(@Nullable String leadingText);

  @Nullable
  public String getLeadingText() {
    return mLeadingText;
  }

  public abstract void setTrailingText(@Nullable String trailingText);

  @Nullable
  public String getTrailingText() {
    return mTrailingText;
  }

  public static ItemBillingTransactionViewBinding bind(@NonNull View view) {
    // Falls back to the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillingTransactionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against layout D0 and casts the result to this type.
    return (ItemBillingTransactionViewBinding)bind(component, view, R.layout.D0);
  }
}
