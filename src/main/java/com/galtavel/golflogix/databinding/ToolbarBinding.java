/*
 * Declares the binding for a toolbar layout that exposes its MaterialToolbar and declares no
 * bindable variables.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    /**
     * The toolbar is the layout's root, since the concrete binding passes slot 0 here.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
