/*
 * Declares handles for a location layout: eight frame containers, a call button, a title text, an
 * icon and a header container. It also declares its variables: a click listener, three nullable
 * strings (name, distance and address) and four nullable Boolean show flags. Each variable has an
 * abstract setter for a subclass to implement and a getter that returns the stored field
 * unchanged. The static bind methods attach to an existing view through ViewDataBinding.bind with
 * a fixed layout id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemClubLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Button callButton;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final FrameLayout hoursContainer;

  @NonNull
  public final FrameLayout websiteContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout addressContainer;

  @NonNull
  public final FrameLayout distanceContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Null until a subclass setter stores a listener; getClickListener returns it as stored.
   */
  public View.OnClickListener mClickListener;

  /**
   * The three text variables are nullable and stay null until set; their getters return null in
   * that case.
   */
  public String mNameText;

  public String mDistanceText;

  /**
   * The show flags are boxed Booleans, so each one can be null as well as true or false, and the
   * getters return them without unboxing.
   */
  public Boolean mShowLocation;

  public Boolean mShowPhone;

  public Boolean mShowHours;

  public Boolean mShowWebsite;

  public String mAddressText;

  /**
   * Stores each of the eleven view references in the order given. The caller decides which
   * inflated view fills each parameter.
   */
  public ItemClubLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mapContainer, Button callButton,
      FrameLayout locationContainer, FrameLayout phoneContainer, FrameLayout hoursContainer,
      FrameLayout websiteContainer, TextView titleText, FrameLayout addressContainer,
      FrameLayout distanceContainer, ImageView iconView, FrameLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.callButton = callButton;
    this.locationContainer = locationContainer;
    this.phoneContainer = phoneContainer;
    this.hoursContainer = hoursContainer;
    this.websiteContainer = websiteContainer;
    this.titleText = titleText;
    this.addressContainer = addressContainer;
    this.distanceContainer = distanceContainer;
    this.iconView = iconView;
    this.headerContainer = headerContainer;
  }

  /**
   * Each show-flag setter is abstract. How a value reaches the views depends on the implementing
   * subclass.
   */
  public abstract void setShowLocation(@Nullable Boolean showLocation);

  @Nullable
  public Boolean getShowLocation() {
    return mShowLocation;
  }

  public abstract void setShowPhone(@Nullable Boolean showPhone);

  @Nullable
  public Boolean getShowPhone() {
    return mShowPhone;
  }

  public abstract void setShowHours(@Nullable Boolean showHours);

  @Nullable
  public Boolean getShowHours() {
    return mShowHours;
  }

  public abstract void setShowWebsite(@Nullable Boolean showWebsite);

  @Nullable
  public Boolean getShowWebsite() {
    return mShowWebsite;
  }

  /**
   * Text setters accept null. Whether null is shown or skipped is left to the implementation.
   */
  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setDistanceText(@Nullable String distanceText);

  @Nullable
  public String getDistanceText() {
    return mDistanceText;
  }

  /**
   * The listener setter is abstract as well; the getter below returns whatever the implementation
   * stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAddressText(@Nullable String addressText);

  @Nullable
  public String getAddressText() {
    return mAddressText;
  }

  @NonNull
  public static ItemClubLocationViewBinding bind(@NonNull View view) {
    // Passes the default binding component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubLocationViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if the binding found for this view is of another type.
    return (ItemClubLocationViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.O0);
  }
}
