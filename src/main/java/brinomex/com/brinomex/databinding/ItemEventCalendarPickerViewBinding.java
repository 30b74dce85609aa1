/*
 * Declares the views of a calendar-picker header (a root ConstraintLayout, a close button, title
 * and subtitle texts and a guideline) and two String variables for the title and subtitle.
 * Subclasses implement the setters, and the getters return the stored fields. The static bind
 * methods attach this binding to a view that is already inflated.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemEventCalendarPickerViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final Guideline guideline;
    public final TextView subtitleView;
    /**
     * The subclass setters write these fields. The fields are public, so a direct write skips the
     * rebind those setters request.
     */
    public String mSubtitle;
    public String mTitle;

    public ItemEventCalendarPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageButton closeButton, TextView titleView, Guideline guideline, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.guideline = guideline;
        this.subtitleView = subtitleView;
    }
    public abstract void setSubtitle(String Subtitle);

    @Nullable
    public String getSubtitle() {
      return mSubtitle;
    }

    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    public static ItemEventCalendarPickerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventCalendarPickerViewBinding bind(View view,
                                                          Object component) {
        // The cast relies on the layout id item_event_calendar_picker_view producing this binding
        // type.
        return (ItemEventCalendarPickerViewBinding) ViewDataBinding.bind(component, view, R.layout.item_event_calendar_picker_view);
    }

}
