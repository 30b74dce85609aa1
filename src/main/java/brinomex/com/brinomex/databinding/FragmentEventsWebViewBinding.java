/*
 * Declares the events web screen's binding, which exposes only its toolbar and WebView as final
 * fields and has no variables. The static inflate methods create it from layout L without a
 * parent, using the default component unless one is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEventsWebViewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.webkit.WebView webView;
    public FragmentEventsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public static FragmentEventsWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent is false and the parent is null, so the caller must add the returned root to
     * a container.
     */
    public static FragmentEventsWebViewBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentEventsWebViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.L, null, false, component);
    }
}
