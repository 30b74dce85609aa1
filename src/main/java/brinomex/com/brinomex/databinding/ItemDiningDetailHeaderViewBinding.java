/*
 * Declares the bindable surface of a header item layout: six nullable values and three views
 * exposed by name. Each value has a stored field, a getter that returns it and an abstract setter.
 * The constructor only stores the views, and a concrete subclass implements the setters and turns
 * the values into view updates. Both bind overloads attach to an already inflated view and cast
 * the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningDetailHeaderViewBinding extends ViewDataBinding {
    /**
     * These hold the last values passed to the setters. The getters return them as they are, and
     * they stay null until set.
     */
    public Boolean mShowExtra;
    public String mDetailText;
    public String mHeaderText;
    public String mFooterText;
    public String mTitleText;
    public String mSubtitleText;
    public final TextView headerTextView;
    public final LinearLayout footerLayout;
    public final TextView subtitleTextView;

    /**
     * _localFieldCount goes to the base as the number of observable fields that the subclass will
     * register.
     */
    public ItemDiningDetailHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTextView, LinearLayout footerLayout, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextView = headerTextView;
        this.footerLayout = footerLayout;
        this.subtitleTextView = subtitleTextView;
    }

    public static ItemDiningDetailHeaderViewBinding bind(View view) {
        // Delegates using the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setShowExtra(Boolean ShowExtra);

    @Nullable
    public Boolean getShowExtra() {
      return mShowExtra;
    }

    public abstract void setDetailText(String DetailText);

    @Nullable
    public String getDetailText() {
      return mDetailText;
    }

    public abstract void setHeaderText(String HeaderText);

    @Nullable
    public String getHeaderText() {
      return mHeaderText;
    }

    public abstract void setFooterText(String FooterText);

    @Nullable
    public String getFooterText() {
      return mFooterText;
    }

    public abstract void setTitleText(String TitleText);

    @Nullable
    public String getTitleText() {
      return mTitleText;
    }

    public abstract void setSubtitleText(String SubtitleText);

    @Nullable
    public String getSubtitleText() {
      return mSubtitleText;
    }

    public static ItemDiningDetailHeaderViewBinding bind(View view, Object component) {
        // Looks up the binding for this view under layout b1 and casts it, so callers get the
        // shared setters and getters.
        return (ItemDiningDetailHeaderViewBinding) ViewDataBinding.bind(component, view, R.layout.b1);
    }
}
