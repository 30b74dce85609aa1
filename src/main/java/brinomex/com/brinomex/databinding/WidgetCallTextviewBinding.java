/*
 * Declares a binding with no variables for a call text row. It holds two text views and an image
 * view that the implementation hands in, and offers static factories that inflate it from a layout
 * resource.
 */
package brinomex.com.brinomex.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetCallTextviewBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView primaryTextView;
    public final android.widget.TextView secondaryTextView;
    public final androidx.appcompat.widget.AppCompatImageView callIcon;
    /**
     * The three views are passed in rather than looked up here, so the subclass decides which
     * binding slot fills each one.
     */
    public WidgetCallTextviewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView primaryTextView, android.widget.TextView secondaryTextView, androidx.appcompat.widget.AppCompatImageView callIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.callIcon = callIcon;
    }
    public static WidgetCallTextviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetCallTextviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource is bound to this class.
        return (WidgetCallTextviewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.L2, root, attachToRoot, bindingComponent);
    }
}
