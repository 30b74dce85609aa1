/*
 * Declares the abstract binding for a contact-event form. It holds its root layout, a toolbar, a
 * header text, three text-input layouts, a comments field, a terms checkbox and a submit button.
 * The single variable is the view model, stored in mViewModel. The concrete subclass defines
 * setViewModel and the two-way text bindings. The inflate methods build the binding from layout
 * R.layout.o.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel;

public abstract class FragmentContactEventFormViewBinding extends ViewDataBinding {
    /**
     * No abstract setter is declared here; the subclass's setViewModel writes this field and its
     * text listeners read it when called.
     */
    public ContactEventViewModel mViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.EditText commentsField;
    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputLayout typeLayout;
    public final com.google.android.material.textfield.TextInputLayout attendeeLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.TextView headerText;
    public final android.widget.CheckBox termsCheckBox;

    /**
     * The views arrive in the order the subclass casts them from its bindings array;
     * _localFieldCount sizes the LiveData observer slots.
     */
    public FragmentContactEventFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText commentsField
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputLayout typeLayout
        , com.google.android.material.textfield.TextInputLayout attendeeLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.TextView headerText
        , android.widget.CheckBox termsCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commentsField = commentsField;
        this.submitButton = submitButton;
        this.typeLayout = typeLayout;
        this.attendeeLayout = attendeeLayout;
        this.toolbar = toolbar;
        this.emailLayout = emailLayout;
        this.headerText = headerText;
        this.termsCheckBox = termsCheckBox;
    }

    public static FragmentContactEventFormViewBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null when none is registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContactEventFormViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated detached, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentContactEventFormViewBinding>inflateInternal(inflater, R.layout.o, null, false, bindingComponent);
    }
}
