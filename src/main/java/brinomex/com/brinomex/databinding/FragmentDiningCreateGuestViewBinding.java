/*
 * Holds a guest form with email, first-name and last-name fields, a header, a submit button and a
 * toolbar. It also holds variables for the person, a hint, a title and the button's text.
 * Subclasses implement the setters for the person, the button text and the title. The getters
 * return the last stored value, which may be null. The static inflate methods build layout
 * R.layout.s with no parent and return the result as this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.dining.DiningPersonModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningCreateGuestViewBinding extends ViewDataBinding {
  /**
   * Person whose email and names fill the three edit fields.
   */
  public DiningPersonModel mPerson;

  public String mHint;

  /**
   * Text shown as the toolbar title.
   */
  public String mTitle;

  /**
   * Text shown on the submit button.
   */
  public String mButtonText;

  public final MaterialToolbar toolbar;

  public final Button submitButton;

  public final EditText emailField;

  public final EditText firstNameField;

  public final EditText lastNameField;

  public final TextView headerView;

  /**
   * Stores the located views after super has recorded the component, the root and the local field
   * count.
   */
  public FragmentDiningCreateGuestViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, Button submitButton, EditText emailField,
      EditText firstNameField, EditText lastNameField, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.headerView = headerView;
  }

  public abstract void setPerson(DiningPersonModel person);

  @Nullable
  public DiningPersonModel getPerson() {
    return mPerson;
  }

  public abstract void setButtonText(String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static FragmentDiningCreateGuestViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningCreateGuestViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Not attached to any parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentDiningCreateGuestViewBinding>inflateInternal(inflater, R.layout.s, null, false, component);
  }
}
