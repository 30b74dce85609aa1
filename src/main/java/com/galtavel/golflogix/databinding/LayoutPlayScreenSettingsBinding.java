/*
 * Abstract binding base for a settings panel that declares no bindable variable and no abstract
 * setter, so it serves only as a holder of view references. Its constructor takes fourteen views
 * in the subclass's cast order. inflate creates R.layout.Z without a parent and with attachToRoot
 * false, using the default DataBindingComponent, and casts the result to this type.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.customwidget.CustomSwitch;

/**
 * Base for the play screen settings panel. It keeps three switches, the title and two containers.
 * switchFcb is the argument after switchPinPos, so keep that order when editing.
 */
public abstract class LayoutPlayScreenSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CustomSwitch switchPinPos;
    @NonNull
    public final CustomSwitch switchFcb;
    @NonNull
    public final CustomSwitch switchTarget;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;

    public LayoutPlayScreenSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout frameLayout0, RelativeLayout relativeLayout0,
        View v2, View v0, View v1, ConstraintLayout frameLayout1, CustomSwitch switchPinPos,
        CustomSwitch switchFcb, CustomSwitch switchTarget, TextView textView0, TextView textView1,
        TextView textView2, TextView titleText, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout comes from the first layout argument and contentLayout from the sixth; of the
        // fourteen arguments, only six are stored.
        this.rootLayout = frameLayout0;
        this.contentLayout = frameLayout1;
        this.switchPinPos = switchPinPos;
        this.switchFcb = switchFcb;
        this.switchTarget = switchTarget;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutPlayScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the returned root has no parent until the
        // caller adds it somewhere.
        return (LayoutPlayScreenSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z, null, false, component);
    }
}
