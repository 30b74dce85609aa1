/*
 * Declares the typed binding for an attendee header row. It keeps one icon view reference and five
 * backing fields: header text, title, subtitle and two visibility flags. The setters are left
 * abstract so the implementation can mark its own dirty bits. Static inflate factories build the
 * binding from a layout resource.
 */
package brinomex.com.brinomex.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class WidgetAttendeeHeaderItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The icon view is handed in by the implementation from its id-mapped slot, and no variable is
     * ever bound to it.
     */
    public final android.widget.ImageView iconView;
    /**
     * These backing fields stay null until their setters run, and the implementation's
     * executeBindings() reads them directly.
     */
    public java.lang.String mHeaderText;
    public java.lang.String mTitle;
    public java.lang.Boolean mTitleVisible;
    public java.lang.String mSubtitle;
    public java.lang.Boolean mSubtitleVisible;
    public WidgetAttendeeHeaderItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setHeaderText(java.lang.String headerText);

    @Nullable
    public java.lang.String getHeaderText() {
      return mHeaderText;
    }
    public abstract void setTitle(java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
      return mTitle;
    }
    public abstract void setTitleVisible(java.lang.Boolean titleVisible);

    @Nullable
    public java.lang.Boolean getTitleVisible() {
      return mTitleVisible;
    }
    public abstract void setSubtitle(java.lang.String subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
      return mSubtitle;
    }
    public abstract void setSubtitleVisible(java.lang.Boolean subtitleVisible);

    @Nullable
    public java.lang.Boolean getSubtitleVisible() {
      return mSubtitleVisible;
    }
    /**
     * Fetches the default binding component from DataBindingUtil and forwards to the four-argument
     * overload.
     */
    public static WidgetAttendeeHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetAttendeeHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, so this cast holds only if the layout
        // resource is bound to this class.
        return (WidgetAttendeeHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.I2, root, attachToRoot, bindingComponent);
    }
}
