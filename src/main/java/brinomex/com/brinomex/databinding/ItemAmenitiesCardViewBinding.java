/*
 * Holds the root layout plus the image URL and title for an amenity card layout, with abstract
 * setters that a subclass turns into view updates. bind() attaches the binding to a view already
 * inflated from layout v0 rather than inflating a new one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemAmenitiesCardViewBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected String imageUrl;

  protected String title;

  public ItemAmenitiesCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemAmenitiesCardViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAmenitiesCardViewBinding bind(View view, Object component) {
    // The cast expects a view inflated from layout v0; the framework picks the binding class from
    // that layout.
    return (ItemAmenitiesCardViewBinding)ViewDataBinding.bind(component, view, R.layout.v0);
  }
}
