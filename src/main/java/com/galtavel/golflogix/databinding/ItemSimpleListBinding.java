/*
 * Abstract ViewDataBinding base with no fields or variables; its constructor only forwards
 * component, root and field count upward.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleListBinding extends ViewDataBinding {

    public ItemSimpleListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
