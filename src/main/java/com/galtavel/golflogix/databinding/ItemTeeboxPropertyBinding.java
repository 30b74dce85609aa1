package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a labelled tee box property row. Only textView follows the text variable. editTextValue is
 * exposed for the caller, and the guideline is not kept.
 */
public abstract class ItemTeeboxPropertyBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextValue;
    @NonNull
    public final TextView textView;
    public String mText;

    public ItemTeeboxPropertyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editText, Guideline guideline, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextValue = editText;
        this.textView = textView;
    }
    public abstract void setText(@Nullable String Text);

    public String getText() {
        return mText;
    }
}
