/*
 * Declares the view references and five bindable values of the detail-buttons layout, leaving the
 * setters abstract so that the Impl subclass can record a dirty bit and schedule a rebind for
 * each. Callers get an instance from the bind overloads, which cast the result of
 * ViewDataBinding.bind for layout O2, and then set the variables. Each getter returns the value
 * last stored by its setter, which may be null.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DetailButtonListener;

/**
 * The view fields are filled once by the constructor from the slots that the subclass maps.
 */
public abstract class WidgetDetailBtnsViewBinding extends ViewDataBinding {

    public final TextView addToCalendarButton;

    public final ImageView headerIcon;

    public final Group calendarGroup;

    public final Group optionsGroup;

    public final Group detailsGroup;

    public final ImageView editIcon;

    public final TextView subtitleView;

    public final TextView deleteButton;

    public final ImageView trailingIcon;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    public final Group extraGroup;

    public final TextView editButton;

    public final ImageView editIconView;

    public final Guideline guideline;

    /**
     * The four Boolean values may be null; the subclass unboxes null as false before showing or
     * hiding the matching group.
     */
    public Boolean mExtraVisible;

    /**
     * Receives edit, delete and add-to-calendar clicks through the subclass's listener stubs.
     */
    public DetailButtonListener mListener;

    public Boolean mCalendarVisible;

    public Boolean mOptionsVisible;

    public Boolean mDetailsVisible;

    /**
     * Only stores the views; _localFieldCount is the number of observable fields the base class
     * tracks, and the subclass passes 0.
     */
    public WidgetDetailBtnsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView addToCalendarButton, ImageView headerIcon, Group calendarGroup,
                                          Group optionsGroup, Group detailsGroup, ImageView editIcon,
                                          TextView subtitleView, TextView deleteButton, ImageView trailingIcon,
                                          View topDivider, View middleDivider, View bottomDivider,
                                          Group extraGroup, TextView editButton, ImageView editIconView,
                                          Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCalendarButton = addToCalendarButton;
        this.headerIcon = headerIcon;
        this.calendarGroup = calendarGroup;
        this.optionsGroup = optionsGroup;
        this.detailsGroup = detailsGroup;
        this.editIcon = editIcon;
        this.subtitleView = subtitleView;
        this.deleteButton = deleteButton;
        this.trailingIcon = trailingIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.extraGroup = extraGroup;
        this.editButton = editButton;
        this.editIconView = editIconView;
        this.guideline = guideline;
    }

    /**
     * The subclass stores mExtraVisible and requests a rebind; the getter below reads the stored
     * value directly.
     */
    public abstract void setExtraVisible(Boolean extraVisible);

    @Nullable
    public Boolean getExtraVisible() {
      return mExtraVisible;
    }

    public abstract void setListener(DetailButtonListener listener);

    @Nullable
    public DetailButtonListener getListener() {
      return mListener;
    }

    public abstract void setCalendarVisible(Boolean calendarVisible);

    @Nullable
    public Boolean getCalendarVisible() {
      return mCalendarVisible;
    }

    public abstract void setOptionsVisible(Boolean optionsVisible);

    @Nullable
    public Boolean getOptionsVisible() {
      return mOptionsVisible;
    }

    public abstract void setDetailsVisible(Boolean detailsVisible);

    @Nullable
    public Boolean getDetailsVisible() {
      return mDetailsVisible;
    }

    public static WidgetDetailBtnsViewBinding bind(View view) {
        // Uses the app-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetDetailBtnsViewBinding bind(View view, Object component) {
        // The cast assumes view was inflated from layout O2.
        return (WidgetDetailBtnsViewBinding) ViewDataBinding.bind(component, view, R.layout.O2);
    }
}
