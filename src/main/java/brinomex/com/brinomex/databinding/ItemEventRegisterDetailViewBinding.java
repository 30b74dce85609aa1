/*
 * Holds the nine view references and four bound inputs (title, date stringer, event and a show
 * flag) of an event detail row layout. The views are fixed at construction, while each input lives
 * in an m-prefixed field that a subclass's abstract setter fills before scheduling a view refresh.
 * The getters just return those fields, so they reflect the last setter call even before the views
 * have been redrawn. The static bind methods attach this binding to an already inflated view
 * through ViewDataBinding.bind with a fixed layout id, and cast the result to this abstract type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.events.EventModel;
import brinomex.com.brinomex.util.DateStringer;

public abstract class ItemEventRegisterDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView detailsView;

  /**
   * Boxed and nullable; the implementing class unboxes a null value as false before using it.
   */
  public Boolean mShowView;

  public DateStringer mDateStringer;

  public String mTitle;

  public EventModel mEvent;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView shortDescText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the references; _localFieldCount goes to ViewDataBinding unchanged, and the
   * implementing class passes 0 because it watches no observable objects.
   */
  public ItemEventRegisterDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView badgeIcon, ImageView eventIcon,
      TextView detailsView, Guideline guideline, TextView dayText,
      TextView timeRangeText, TextView shortDescText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.badgeIcon = badgeIcon;
    this.eventIcon = eventIcon;
    this.detailsView = detailsView;
    this.guideline = guideline;
    this.dayText = dayText;
    this.timeRangeText = timeRangeText;
    this.shortDescText = shortDescText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDateStringer(@Nullable DateStringer dateStringer);

  @Nullable
  public DateStringer getDateStringer() {
    return mDateStringer;
  }

  public abstract void setEvent(@Nullable EventModel event);

  @Nullable
  public EventModel getEvent() {
    return mEvent;
  }

  public abstract void setShowView(@Nullable Boolean showView);

  @Nullable
  public Boolean getShowView() {
    return mShowView;
  }

  /**
   * Falls back to whatever default binding component DataBindingUtil currently holds, which may be
   * null.
   */
  public static ItemEventRegisterDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventRegisterDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to create for this view, and the result
    // is cast to this type.
    return (ItemEventRegisterDetailViewBinding) ViewDataBinding.bind(component, view, R.layout.C1);
  }
}
