/*
 * Declares the views of the waitlist attendee row and three variables: an ObservableBoolean kept
 * in mAttendingFlag, plus name and details strings. The getters return the stored fields, and the
 * abstract setters in a subclass decide how each value reaches the views. The bind overloads
 * attach to a view inflated from R.layout.Q1 and fall back to the default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemGolfWaitlistAttendeeViewBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView nameLabel;

  public final Guideline guideline;

  public final Group group;

  public final ConstraintLayout container;

  public final LinearLayout checkLayout;

  public final TextView statusText;

  public final TextView timeText;

  /**
   * Read and written through getAttendingVisible and setAttendingVisible; because it is
   * observable, a subclass can react to later changes of its value without the setter being called
   * again.
   */
  public ObservableBoolean mAttendingFlag;

  public String mDetails;

  public String mName;

  public ItemGolfWaitlistAttendeeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView nameLabel, Guideline guideline,
      Group group, ConstraintLayout container, LinearLayout checkLayout, TextView statusText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameLabel = nameLabel;
    this.guideline = guideline;
    this.group = group;
    this.container = container;
    this.checkLayout = checkLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setAttendingVisible(ObservableBoolean value);

  public ObservableBoolean getAttendingVisible() {
    return mAttendingFlag;
  }

  public abstract void setDetails(String value);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  public abstract void setName(String value);

  @Nullable
  public String getName() {
    return mName;
  }

  public static ItemGolfWaitlistAttendeeViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGolfWaitlistAttendeeViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from R.layout.Q1.
    return (ItemGolfWaitlistAttendeeViewBinding)ViewDataBinding.bind(component, view, R.layout.Q1);
  }
}
