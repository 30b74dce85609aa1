/*
 * Declares the binding for the refer-member form. It holds the form views that the subclass passes
 * through the constructor, plus the view model the subclass binds to. Static inflate methods build
 * the binding from the layout resource, and the subclass supplies executeBindings and the two-way
 * text handling.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReferMemberFormViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final EditText commentsEdit;
    public final AutoCompleteTextView relationshipField;
    public final TextInputEditText phoneNumberEdit;
    public final Button submitButton;
    public final TextInputLayout firstLayout;
    public final TextInputLayout lastLayout;
    public final MaterialToolbar toolbar;
    public final TextView statusText;
    /**
     * The subclass's setViewModel sets this field and also marks it dirty; assigning the field
     * directly schedules no rebind.
     */
    public ReferMemberViewModel viewModel;

    /**
     * Parameter names differ from the field names: relationshipTypeInput is stored as
     * relationshipField, and the two name layouts are stored as firstLayout and lastLayout.
     */
    public FragmentReferMemberFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, EditText commentsEdit, AutoCompleteTextView relationshipTypeInput
            , TextInputEditText phoneNumberEdit, Button submitButton, TextInputLayout firstNameInputLayout
            , TextInputLayout lastNameInputLayout, MaterialToolbar toolbar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.commentsEdit = commentsEdit;
        this.relationshipField = relationshipTypeInput;
        this.phoneNumberEdit = phoneNumberEdit;
        this.submitButton = submitButton;
        this.firstLayout = firstNameInputLayout;
        this.lastLayout = lastNameInputLayout;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static FragmentReferMemberFormViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReferMemberFormViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root to a container itself.
        return (FragmentReferMemberFormViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.m0, null, false, component);
    }
}
