/*
 * Holds a form with first-name and last-name fields, a header, a submit button and a toolbar,
 * along with a person variable and a label string. The constructor only stores views that the
 * caller has located. Subclasses implement setPerson. The static inflate methods build layout
 * R.layout.r with no parent and return the result as this type.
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

public abstract class FragmentDiningCreateDependentViewBinding extends ViewDataBinding {
  /**
   * Person whose first and last names fill the two edit fields; null until setPerson runs.
   */
  public DiningPersonModel mPerson;

  public String mLabel;

  public final MaterialToolbar toolbar;

  public final Button submitButton;

  public final EditText firstNameField;

  public final EditText lastNameField;

  public final TextView headerView;

  /**
   * Stores the located views after super has recorded the component, the root and the local field
   * count.
   */
  public FragmentDiningCreateDependentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, Button submitButton, EditText firstNameField,
      EditText lastNameField, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.headerView = headerView;
  }

  public abstract void setPerson(DiningPersonModel person);

  @Nullable
  public DiningPersonModel getPerson() {
    return mPerson;
  }

  public static FragmentDiningCreateDependentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningCreateDependentViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentDiningCreateDependentViewBinding>inflateInternal(inflater, R.layout.r, null, false, component);
  }
}
