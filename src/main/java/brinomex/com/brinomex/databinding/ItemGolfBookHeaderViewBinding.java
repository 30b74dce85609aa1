/*
 * Holds the title and subtitle views of a golf book header layout and five nullable inputs: a
 * selected flag and four strings (caption, value, title and subtitle). Each input has an abstract
 * setter for an implementing class that refreshes the views, and a getter that returns the stored
 * field. The static bind methods attach to an inflated view using a fixed layout id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemGolfBookHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Boxed and nullable; in the implementing class it controls the background, padding, text color
   * and style of the view that shows value.
   */
  public Boolean mSelected;

  public String mCaption;

  public String mValue;

  public String mTitle;

  public String mSubtitle;

  @NonNull
  public final TextView subtitleText;

  public ItemGolfBookHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    // Only stores the two view references; the other bound views are held by the implementing
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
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

  public static ItemGolfBookHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class to create, and the result is cast to this type.
   */
  public static ItemGolfBookHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGolfBookHeaderViewBinding) ViewDataBinding.bind(component, view, R.layout.E1);
  }
}
