/*
 * Abstract data-binding holder for a layout whose only exposed view is a ConstraintLayout. It
 * stores that view and passes everything else to ViewDataBinding.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllPlayerScorecardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAllPlayerScorecardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
