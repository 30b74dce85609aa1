/*
 * Declares typed handles for a layout with a toolbar, a TextView and a WebView, with no bindable
 * variables. The inflate overloads build the layout with no parent and return it cast to this
 * type. They use the default component unless the caller passes one.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class FragmentGolfConnectBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView textView;
    public final android.webkit.WebView webView;


    public FragmentGolfConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView textView, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.textView = textView;
        this.webView = webView;
    }

    public static FragmentGolfConnectBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfConnectBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the root is not attached to anything. The caller
        // must add it to a container itself.
        return (FragmentGolfConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.O, null, false, component);
    }
}
