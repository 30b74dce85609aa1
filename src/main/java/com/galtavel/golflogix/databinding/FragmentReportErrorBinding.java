/*
 * Holds three text inputs of an error report screen for an abstract data binding. bind looks up
 * the binding for a view that is already inflated, using layout id A.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public abstract class FragmentReportErrorBinding extends ViewDataBinding {

    public final EditText subjectInput;

    public final EditText etHoleNum;

    public final EditText etExplanation;

    public FragmentReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText subjectInput, EditText messageInput, EditText descriptionInput,
            TextView subjectText, TextView messageText, TextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectInput = subjectInput;
        // messageInput fills the etHoleNum field, while subjectInput fills the field of the same
        // name.
        this.etHoleNum = messageInput;
        // descriptionInput fills the etExplanation field.
        this.etExplanation = descriptionInput;
    }

    public static FragmentReportErrorBinding bind(View view) {
        return (FragmentReportErrorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.A);
    }
}
