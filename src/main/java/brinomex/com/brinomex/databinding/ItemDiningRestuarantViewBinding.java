/*
 * Declares the binding for a restaurant row layout. It exposes a RecyclerView, a name TextView and
 * a LinearLayout, plus eight variables: a restaurant item, a facility model, a title, a subtitle,
 * an open state, two ObservableBoolean flags and an ObservableInt count. Each variable has an
 * abstract setter for a concrete subclass. The getters only return the stored fields, which stay
 * null until the matching setter runs, and bind attaches a binding to a view that is already
 * inflated.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningFacilityModel;
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem;

public abstract class ItemDiningRestuarantViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView nameView;

  public final LinearLayout containerLayout;

  public DiningRestaurantListItem mRestaurant;

  public DiningFacilityModel mFacility;

  public String mTitle;

  public String mSubtitle;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  public Boolean mOpen;

  /**
   * Holds the observable objects rather than plain values, so a getter returns the object itself,
   * not its current value.
   */
  public ObservableBoolean mFirstFlag;

  public ObservableBoolean mSecondFlag;

  public ObservableInt mCount;

  public ItemDiningRestuarantViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView nameView,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameView = nameView;
    this.containerLayout = containerLayout;
  }

  public abstract void setRestaurant(DiningRestaurantListItem restaurant);

  @Nullable
  public DiningRestaurantListItem getRestaurant() {
    return mRestaurant;
  }

  public abstract void setFacility(DiningFacilityModel facility);

  @Nullable
  public DiningFacilityModel getFacility() {
    return mFacility;
  }

  public abstract void setFirstFlag(ObservableBoolean firstFlag);

  @Nullable
  public ObservableBoolean getFirstFlag() {
    return mFirstFlag;
  }

  public abstract void setSecondFlag(ObservableBoolean secondFlag);

  @Nullable
  public ObservableBoolean getSecondFlag() {
    return mSecondFlag;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOpen(Boolean open);

  @Nullable
  public Boolean getOpen() {
    return mOpen;
  }

  public abstract void setCount(ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return mCount;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public static ItemDiningRestuarantViewBinding bind(View view) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningRestuarantViewBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind returning this binding type for a view from
    // R.layout.o1.
    return (ItemDiningRestuarantViewBinding) ViewDataBinding.bind(component, view, R.layout.o1);
  }
}
