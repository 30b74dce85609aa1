/*
 * Declares the binding for an attendee row layout. It exposes the row's child views as public
 * final fields and five variables: two ObservableBoolean flags, an attendee name, a section label
 * and a Boolean flag value. The concrete subclass implements the abstract setters and turns
 * changes into view updates. The static bind methods attach a binding to a view that is already
 * inflated.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningRegisterAttendeeViewBinding extends ViewDataBinding {
  public final ImageView iconImageOne;

  public final ConstraintLayout containerOne;

  public final ImageView iconImageTwo;

  /**
   * The subclass sets its text to the section label, the same value it gives labelOne.
   */
  public final EditText inputField;

  public final TextView labelOne;

  public final ImageView iconImageThree;

  public final ConstraintLayout containerTwo;

  public final Spinner spinnerFirst;

  public final Spinner spinnerSecond;

  public final View dividerOne;

  public final View dividerTwo;

  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final Guideline guidelineThree;

  /**
   * The subclass passes groupOne to CcBinding.setShowView with firstFlag's value and groupTwo with
   * flagValue; layoutContainer is passed the same way with secondFlag's value.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final LinearLayout layoutContainer;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final ImageView iconImageFour;

  public final TextView textFour;

  /**
   * The two ObservableBoolean fields hold the flag objects themselves, and the subclass registers
   * for their changes, so calling set on a flag object updates the row without another setter
   * call. The plain fields below change only through their setters.
   */
  public ObservableBoolean mFirstFlag;

  public ObservableBoolean mSecondFlag;

  public String mAttendeeName;

  public String mSectionLabel;

  /**
   * May be null; the subclass unboxes null as false.
   */
  public Boolean mFlagValue;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the subclass
   * passes 2.
   */
  public ItemDiningRegisterAttendeeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImageOne, ConstraintLayout containerOne,
      ImageView iconImageTwo, EditText inputField, TextView labelOne, ImageView iconImageThree,
      ConstraintLayout containerTwo, Spinner spinnerFirst, Spinner spinnerSecond, View dividerOne,
      View dividerTwo, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
      Group groupOne, Group groupTwo, LinearLayout layoutContainer, TextView textOne,
      TextView textTwo, TextView textThree, ImageView iconImageFour, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageOne = iconImageOne;
    this.containerOne = containerOne;
    this.iconImageTwo = iconImageTwo;
    this.inputField = inputField;
    this.labelOne = labelOne;
    this.iconImageThree = iconImageThree;
    this.containerTwo = containerTwo;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.layoutContainer = layoutContainer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.iconImageFour = iconImageFour;
    this.textFour = textFour;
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

  public abstract void setAttendeeName(String attendeeName);

  @Nullable
  public String getAttendeeName() {
    return mAttendeeName;
  }

  public abstract void setSectionLabel(String sectionLabel);

  @Nullable
  public String getSectionLabel() {
    return mSectionLabel;
  }

  public abstract void setFlagValue(Boolean flagValue);

  @Nullable
  public Boolean getFlagValue() {
    return mFlagValue;
  }

  public static ItemDiningRegisterAttendeeViewBinding bind(View view) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningRegisterAttendeeViewBinding bind(View view, Object component) {
    return (ItemDiningRegisterAttendeeViewBinding) ViewDataBinding.bind(component, view, R.layout.k1);
  }
}
