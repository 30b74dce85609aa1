/*
 * Declares a place-search row that exposes no views, only two nullable values: the search text as
 * a CharSequence and the place name as a String. The setters are left to a subclass, and the
 * getters return the stored fields. The bind overloads attach to a view inflated from R.layout.I0,
 * and the shorter one uses DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemBrowsePlacesSearchItemBinding extends ViewDataBinding {
  public CharSequence mSearchText;

  public String mPlaceName;

  public ItemBrowsePlacesSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // 0 observable fields are tracked, so updates arrive only through the setters.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchText(@Nullable CharSequence searchText);

  @Nullable
  public CharSequence getSearchText() {
    return mSearchText;
  }

  public abstract void setPlaceName(@Nullable String placeName);

  @Nullable
  public String getPlaceName() {
    return mPlaceName;
  }

  public static ItemBrowsePlacesSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowsePlacesSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBrowsePlacesSearchItemBinding)bind(component, view, R.layout.I0);
  }
}
