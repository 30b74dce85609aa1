/*
 * Holds the toolbar, message text and web view of the order-food layout, and inflates R.layout.g0
 * with no parent; there is no view-model variable, so no data is bound.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentOrderFoodBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public final TextView messageText;

    public final WebView webView;

    public FragmentOrderFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialToolbar toolbar, TextView messageText, WebView webView
    ) {
        // The subclass passes 0 as the local field count, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.webView = webView;
    }

    public static FragmentOrderFoodBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());     }

    public static FragmentOrderFoodBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.g0, null, false, component)
        ;    }

}
