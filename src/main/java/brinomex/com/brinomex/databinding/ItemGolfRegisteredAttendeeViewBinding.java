/*
 * Declares the registered-attendee row binding: two string variables, getters returning the last
 * stored value, and abstract setters left to the generated subclass.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 *  Binding for the registered attendee display view
 */
public abstract class ItemGolfRegisteredAttendeeViewBinding extends ViewDataBinding {
    protected String secondName;
    protected String firstName;

    public ItemGolfRegisteredAttendeeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSecondName(String SecondName);

    public String getSecondName() {
      return secondName;
    }

    public abstract void setFirstName(String FirstName);

    public String getFirstName() {
      return firstName;
    }

    public static ItemGolfRegisteredAttendeeViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from R.layout.K1 and casts the result, which throws if that view
     * yields another binding type.
     */
    public static ItemGolfRegisteredAttendeeViewBinding bind(View view, Object bindingComponent) {
        return (ItemGolfRegisteredAttendeeViewBinding)bind(bindingComponent, view, R.layout.K1);
    }
}
