/*
 * Declares the typed view handles and the single nullable Boolean variable for a layout that holds
 * a list, a title text and an expand icon. A subclass implements setExpanded to record the change
 * and schedule a rebind. The static bind methods attach to an already inflated view through
 * ViewDataBinding.bind, using the fixed layout resource id given here.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

public abstract class ItemClubAmenitiesViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amenitiesList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Null until setExpanded runs; getExpanded returns it as stored, without unboxing.
   */
  public Boolean mExpanded;

  public ItemClubAmenitiesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView amenitiesList, TextView titleText, ImageView expandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesList = amenitiesList;
    this.titleText = titleText;
    this.expandIcon = expandIcon;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static ItemClubAmenitiesViewBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, so callers that need none can skip passing
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubAmenitiesViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if the binding returned for this view and layout is not
    // an ItemClubAmenitiesViewBinding.
    return (ItemClubAmenitiesViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.J0);
  }
}
