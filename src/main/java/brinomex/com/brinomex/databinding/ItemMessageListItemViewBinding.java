/*
 * Declares the five views and six values of a message row. The values are an icon resource held as
 * Integer, four strings (title, date, summary and time) and an IsClickable Boolean. A subclass
 * implements the setters and chooses what each value drives. The getters return the stored fields,
 * and the static bind methods attach an existing view of layout U1.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemMessageListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView timeView;

  /**
   * Nullable: the implementation hands it straight to the drawable helper, null included.
   */
  public Integer mIcon;

  public String mTitle;

  public String mDate;

  public String mSummary;

  public String mTime;

  /**
   * Nullable: the implementation unboxes it with null read as false before using it for
   * visibility.
   */
  public Boolean mIsClickable;

  /**
   * Keeps each view exactly as passed; the subclass decides which layout slot feeds which
   * parameter.
   */
  public ItemMessageListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView dateView,
      androidx.appcompat.widget.AppCompatImageView iconView, TextView summaryView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.iconView = iconView;
    this.summaryView = summaryView;
    this.timeView = timeView;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setSummary(@Nullable String Summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * In the implementation this value controls the visibility of an extra image view that is not
   * among this class's fields.
   */
  public abstract void setIsClickable(@Nullable Boolean IsClickable);

  @Nullable
  public Boolean getIsClickable() {
    return mIsClickable;
  }

  @NonNull
  public static ItemMessageListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and layout U1 to ViewDataBinding.bind and casts the result to this type.
   */
  @NonNull
  public static ItemMessageListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMessageListItemViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.U1);
  }
}
