/*
 * Abstract binding for a layout with an included secondary toolbar; the constructor passes the
 * base arguments to the superclass and keeps the secondary toolbar binding for subclasses.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityAddTeeboxBinding extends ViewDataBinding {

    public final ToolbarSecondaryBinding toolbarSecondary;

    public ActivityAddTeeboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView container, ToolbarSecondaryBinding toolbarSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarSecondary = toolbarSecondary;
    }
}
