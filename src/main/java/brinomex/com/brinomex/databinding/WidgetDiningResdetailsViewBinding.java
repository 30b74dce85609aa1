/*
 * Declares the dining reservation details binding: three TextView references and five nullable
 * values, namely a click listener and four strings, whose abstract setters the Impl subclass fills
 * in. Each getter returns the value last stored by its setter.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class WidgetDiningResdetailsViewBinding extends ViewDataBinding {

    /**
     * The subclass passes slots 3, 2 and 4 for these three views; the view that shows the button
     * text is held only by the subclass.
     */
    public final TextView labelView;

    public final TextView valueView;

    public final TextView subtitleView;

    public String mLabelText;

    public String mValueText;

    /**
     * The subclass wraps this in a stub and sets it as the root's click listener; null leaves the
     * root without one.
     */
    public View.OnClickListener mClickListener;

    public String mSubtitleText;

    public String mButtonText;

    public WidgetDiningResdetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView labelView, TextView valueView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
      return mClickListener;
    }

    public abstract void setButtonText(String buttonText);

    @Nullable
    public String getButtonText() {
      return mButtonText;
    }

    public abstract void setLabelText(String labelText);

    @Nullable
    public String getLabelText() {
      return mLabelText;
    }

    public abstract void setValueText(String valueText);

    @Nullable
    public String getValueText() {
      return mValueText;
    }

    public abstract void setSubtitleText(String subtitleText);

    @Nullable
    public String getSubtitleText() {
      return mSubtitleText;
    }
}
