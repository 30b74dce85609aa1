/*
 * Holds the views of a golf detail header layout, namely title text, container and caption text,
 * plus seven nullable inputs: two Boolean flags (selected, enabled) and five strings. Each input
 * has an abstract setter for an implementing class to refresh the views, and a getter that returns
 * the stored field, so reads reflect the last value set even before the views update. The static
 * bind methods attach to an inflated view through ViewDataBinding.bind with a fixed layout id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemGolfDetailHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mSelected;

  @NonNull
  public final LinearLayout container;

  public Boolean mEnabled;

  public String mLabel;

  @NonNull
  public final TextView captionText;

  public String mTitle;

  public String mSubtitle;

  public String mCaption;

  public String mValue;

  /**
   * Only stores the three view references; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemGolfDetailHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout container, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.captionText = captionText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public static ItemGolfDetailHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class to create, and the result is cast to this type.
   */
  public static ItemGolfDetailHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGolfDetailHeaderViewBinding) ViewDataBinding.bind(component, view, R.layout.F1);
  }
}
