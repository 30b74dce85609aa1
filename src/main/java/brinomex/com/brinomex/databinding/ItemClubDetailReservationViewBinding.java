/*
 * Declares handles for three texts, two linear layouts and an icon, along with four nullable
 * Boolean visibility variables and one click listener. Each abstract setter is implemented by a
 * subclass that records the change and schedules a rebind. The getters return the stored fields as
 * they are, null included. The static bind methods attach to an existing view through
 * ViewDataBinding.bind with a fixed layout id.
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

public abstract class ItemClubDetailReservationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * The four visibility fields stay null until set. The implementing class in this package unboxes
   * null as false before using it.
   */
  public Boolean mSecondVisible;

  /**
   * One listener is shared: the implementing class installs it on firstText, fourthText,
   * secondLayout and thirdLayout alike.
   */
  public View.OnClickListener mClickListener;

  public Boolean mThirdVisible;

  public Boolean mFourthVisible;

  public Boolean mFirstVisible;

  /**
   * Stores each view exactly as passed. Which inflated view fills each parameter is decided by the
   * caller's bindings array.
   */
  public ItemClubDetailReservationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView extraText, TextView fourthText,
      LinearLayout secondLayout, LinearLayout thirdLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.extraText = extraText;
    this.fourthText = fourthText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.iconView = iconView;
  }

  /**
   * In the implementing class each of these setters ORs its own dirty bit, notifies its property
   * id and requests a rebind.
   */
  public abstract void setSecondVisible(@Nullable Boolean secondVisible);

  @Nullable
  public Boolean getSecondVisible() {
    return mSecondVisible;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setThirdVisible(@Nullable Boolean thirdVisible);

  @Nullable
  public Boolean getThirdVisible() {
    return mThirdVisible;
  }

  public abstract void setFourthVisible(@Nullable Boolean fourthVisible);

  @Nullable
  public Boolean getFourthVisible() {
    return mFourthVisible;
  }

  public abstract void setFirstVisible(@Nullable Boolean firstVisible);

  @Nullable
  public Boolean getFirstVisible() {
    return mFirstVisible;
  }

  @NonNull
  public static ItemClubDetailReservationViewBinding bind(@NonNull View view) {
    // Supplies the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubDetailReservationViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast fails with ClassCastException if the view is bound to a different binding type.
    return (ItemClubDetailReservationViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.N0);
  }
}
