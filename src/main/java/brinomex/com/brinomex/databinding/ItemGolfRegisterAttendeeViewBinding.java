/*
 * Declares the views and variables of the attendee registration row for a generated subclass. Four
 * string variables (firstName, lastName, email, phone) and three ObservableBoolean visibility
 * variables each have a public getter here and an abstract setter. The subclass implements those
 * setters to store the value and schedule a rebind. Unlike the inflate-based rows, this class
 * offers static bind methods that attach a binding to a view that already exists, tying it to
 * layout J1.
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

import brinomex.com.brinomex.R;

public abstract class ItemGolfRegisterAttendeeViewBinding extends ViewDataBinding {
    protected String firstName;
    /**
     * ObservableBoolean values can change in place after being set, while the plain String fields
     * change only through their setters.
     */
    protected ObservableBoolean firstVisible;
    protected ObservableBoolean secondVisible;
    protected ObservableBoolean thirdVisible;
    protected String lastName;
    protected String email;
    protected String phone;

    /**
     * Assigned exactly once by the constructor from the subclass's mapped views, so they stay
     * fixed for the binding's lifetime; they are public for direct access from callers.
     */
    public final ImageView firstIcon;
    public final ConstraintLayout firstLayout;
    public final ImageView secondIcon;
    public final EditText firstEdit;
    public final TextView firstLabel;
    public final Spinner firstSpinner;
    public final ImageView thirdIcon;
    public final ConstraintLayout secondLayout;
    public final Spinner secondSpinner;
    public final View divider;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final Group group;
    public final ImageView thirdIconView;
    public final EditText thirdEdit;
    public final ConstraintLayout thirdLayout;
    public final ImageView fourthIcon;
    public final EditText fourthEdit;
    public final ConstraintLayout fourthLayout;
    public final LinearLayout containerLayout;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView firstHint;
    public final TextView secondHint;
    public final TextView thirdHint;
    public final ImageView fifthIcon;
    public final TextView fourthHint;

    /**
     * Thirty-one views are taken by position after _localFieldCount, and the subclass must pass
     * them in exactly this order. Neighbouring parameters share types (runs of Guideline and
     * TextView), so a swap would compile but bind the wrong view.
     */
    public ItemGolfRegisterAttendeeViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               ImageView firstIcon, ConstraintLayout firstLayout, ImageView secondIcon,
                                               EditText firstEdit, TextView firstLabel, Spinner firstSpinner, ImageView thirdIcon,
                                               ConstraintLayout secondLayout, Spinner secondSpinner, View divider, Guideline guideline1,
                                               Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
                                               Group group, ImageView thirdIconView, EditText thirdEdit,
                                               ConstraintLayout thirdLayout, ImageView fourthIcon, EditText fourthEdit,
                                               ConstraintLayout fourthLayout, LinearLayout containerLayout, TextView secondLabel,
                                               TextView thirdLabel, TextView fourthLabel, TextView firstHint,
                                               TextView secondHint, TextView thirdHint, ImageView fifthIcon, TextView fourthHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstLayout = firstLayout;
        this.secondIcon = secondIcon;
        this.firstEdit = firstEdit;
        this.firstLabel = firstLabel;
        this.firstSpinner = firstSpinner;
        this.thirdIcon = thirdIcon;
        this.secondLayout = secondLayout;
        this.secondSpinner = secondSpinner;
        this.divider = divider;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.group = group;
        this.thirdIconView = thirdIconView;
        this.thirdEdit = thirdEdit;
        this.thirdLayout = thirdLayout;
        this.fourthIcon = fourthIcon;
        this.fourthEdit = fourthEdit;
        this.fourthLayout = fourthLayout;
        this.containerLayout = containerLayout;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.thirdHint = thirdHint;
        this.fifthIcon = fifthIcon;
        this.fourthHint = fourthHint;
    }

    /**
     * Uses the application-wide default binding component from DataBindingUtil.
     */
    public static ItemGolfRegisterAttendeeViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind creates the binding for layout J1 over an already inflated view; the
     * cast assumes J1 belongs to this class.
     */
    public static ItemGolfRegisterAttendeeViewBinding bind(View view, Object component) {
        return (ItemGolfRegisterAttendeeViewBinding) ViewDataBinding.bind(component, view, R.layout.J1);
    }

    /**
     * Each abstract setter is implemented by the subclass. The getters only return the protected
     * field, so a value shows through them once the subclass setter has stored it.
     */
    public abstract void setFirstVisible(ObservableBoolean firstVisible);

    public ObservableBoolean getFirstVisible() {
      return firstVisible;
    }

    public abstract void setFirstName(String firstName);

    public String getFirstName() {
      return firstName;
    }

    public abstract void setLastName(String lastName);

    public String getLastName() {
      return lastName;
    }

    public abstract void setEmail(String email);

    public String getEmail() {
      return email;
    }

    public abstract void setPhone(String phone);

    public String getPhone() {
      return phone;
    }

    public abstract void setSecondVisible(ObservableBoolean secondVisible);

    public ObservableBoolean getSecondVisible() {
      return secondVisible;
    }

    public abstract void setThirdVisible(ObservableBoolean thirdVisible);

    /**
     * Returns the same ObservableBoolean reference that was set, so flipping it in place is seen
     * by every holder of that reference.
     */
    public ObservableBoolean getThirdVisible() {
      return thirdVisible;
    }
}
