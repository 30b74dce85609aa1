/*
 * Declares a binding for a row of amenity opening hours. It keeps seventeen view references, from
 * day labels and start and end times to five value text views, plus a ConstraintLayout Guideline
 * and Barrier used for positioning. The bound model is a single HoursOfOperationModel.AmenityHours
 * held in mHours. A subclass implements setHours(), and getHours() reads the field back. inflate()
 * builds the views from layout y0 under an optional parent.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.amentities.HoursOfOperationModel;

public abstract class ItemAmenityHoursofopViewBinding extends ViewDataBinding {
  public final TextView dayLabel;

  public final TextView openingLabel;

  public final Guideline columnGuideline;

  public final TextView openTimeStart;

  public final TextView openTimeEnd;

  public final TextView closeTimeStart;

  public final TextView closeTimeEnd;

  public final TextView breakStart;

  public final TextView breakEnd;

  public final TextView dayLabelSecond;

  public final TextView dayValueSecond;

  public final Barrier barrier;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  public final TextView fourthValue;

  public final TextView fifthValue;

  /**
   * Public and writable, unlike the protected fields in the other bindings here. A direct write
   * bypasses setHours(), so whatever that setter does to schedule a view update does not happen.
   */
  public HoursOfOperationModel.AmenityHours mHours;

  public ItemAmenityHoursofopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayLabel, TextView openingLabel, Guideline columnGuideline,
      TextView openTimeStart, TextView openTimeEnd, TextView closeTimeStart, TextView closeTimeEnd,
      TextView breakStart, TextView breakEnd, TextView dayLabelSecond, TextView dayValueSecond,
      Barrier barrier, TextView firstValue, TextView secondValue, TextView thirdValue,
      TextView fourthValue, TextView fifthValue) {
    // The local field count passed up sizes the slots the framework keeps for observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.openingLabel = openingLabel;
    this.columnGuideline = columnGuideline;
    this.openTimeStart = openTimeStart;
    this.openTimeEnd = openTimeEnd;
    this.closeTimeStart = closeTimeStart;
    this.closeTimeEnd = closeTimeEnd;
    this.breakStart = breakStart;
    this.breakEnd = breakEnd;
    this.dayLabelSecond = dayLabelSecond;
    this.dayValueSecond = dayValueSecond;
    this.barrier = barrier;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
  }

  public abstract void setHours(HoursOfOperationModel.AmenityHours hours);

  /**
   * Null before any model is bound, as the annotation warns, so callers must check before reading
   * from it.
   */
  @Nullable
  public HoursOfOperationModel.AmenityHours getHours() {
    return mHours;
  }

  /**
   * Parent and attach flag are passed on unchanged; the component comes from DataBindingUtil.getDefaultComponent().
   */
  public static ItemAmenityHoursofopViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAmenityHoursofopViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id y0 ties the inflated views to this binding class; with attachToRoot true the
    // view is also added to root.
    return (ItemAmenityHoursofopViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.y0, root, attachToRoot, component);
  }
}
