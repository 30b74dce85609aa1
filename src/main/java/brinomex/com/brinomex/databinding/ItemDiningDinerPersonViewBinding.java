/*
 * Declares the bindable surface of a diner person item: four String values, three
 * ObservableBoolean flags and five views exposed by name, two of them spinners. Each value has a
 * stored field and a getter that returns it, while its setter is abstract and left to a concrete
 * subclass that applies the values to views. The constructor only stores the views it is given.
 * Both bind overloads attach to an already inflated view of layout d1 and cast the result to this
 * type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningDinerPersonViewBinding extends ViewDataBinding {
    public final LinearLayout personLayout;
    public final TextView titleLabel;
    public final Spinner titleSpinner;
    public final Spinner roleSpinner;
    public final TextView errorLabel;
    /**
     * These hold the last values passed to the setters and are null until set. The getters return
     * the same references, so a caller that flips a returned ObservableBoolean changes the shared
     * object.
     */
    public String mName;
    public String mTitle;
    public String mNote;
    public String mEmail;
    public ObservableBoolean mPrimary;
    public ObservableBoolean mGuest;
    public ObservableBoolean mChild;

    /**
     * _localFieldCount goes to the base as the number of observable fields that the subclass will
     * register.
     */
    public ItemDiningDinerPersonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout personLayout, TextView titleLabel, Spinner titleSpinner, Spinner roleSpinner, TextView errorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personLayout = personLayout;
        this.titleLabel = titleLabel;
        this.titleSpinner = titleSpinner;
        this.roleSpinner = roleSpinner;
        this.errorLabel = errorLabel;
    }

    public static ItemDiningDinerPersonViewBinding bind(View view) {
        // Delegates using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setEmail(String Email);

    @Nullable
    public String getEmail() {
      return mEmail;
    }

    public abstract void setGuest(ObservableBoolean Guest);

    @Nullable
    public ObservableBoolean getGuest() {
      return mGuest;
    }

    public abstract void setChild(ObservableBoolean Child);

    @Nullable
    public ObservableBoolean getChild() {
      return mChild;
    }

    public abstract void setName(String Name);

    @Nullable
    public String getName() {
      return mName;
    }

    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    public abstract void setNote(String Note);

    @Nullable
    public String getNote() {
      return mNote;
    }

    public abstract void setPrimary(ObservableBoolean Primary);

    @Nullable
    public ObservableBoolean getPrimary() {
      return mPrimary;
    }

    public static ItemDiningDinerPersonViewBinding bind(View view, Object component) {
        // Looks up the binding for this view under layout d1 and casts it to this type.
        return (ItemDiningDinerPersonViewBinding) ViewDataBinding.bind(component, view, R.layout.d1);
    }
}
