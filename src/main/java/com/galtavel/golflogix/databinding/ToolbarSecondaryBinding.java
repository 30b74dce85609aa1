/*
 * Declares the binding for a toolbar layout with a subtitle, exposing the MaterialToolbar and the
 * subtitle text view and declaring no bindable variables.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarSecondaryBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextView subtitleView;

    /**
     * The toolbar arrives from slot 0 of the mapped views, which is the layout's root.
     */
    public ToolbarSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView subtitleView, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }
}
