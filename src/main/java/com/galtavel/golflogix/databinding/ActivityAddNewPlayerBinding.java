/*
 * Abstract binding for a layout with an included toolbar; the constructor passes the root, binding
 * component and field count to the base class and keeps the toolbar binding.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityAddNewPlayerBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;

    public ActivityAddNewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
