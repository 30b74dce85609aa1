/*
 * Holds the views of the events filter layout as final fields, including two nested bindings for
 * the calendar picker and the confirm button. Subclasses fill these fields once, through the
 * constructor. It declares no variables, setters or inflate helpers.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEventsFilterViewBinding extends ViewDataBinding {
    public final android.widget.FrameLayout filterFrame;
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public final brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding calendarPickerBinding;
    public final brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding confirmBtnBinding;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.LinearLayout layoutContainer;
    public FragmentEventsFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout filterFrame
        , androidx.appcompat.widget.SwitchCompat switchView
        , brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding calendarPickerBinding
        , brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding confirmBtnBinding
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.LinearLayout layoutContainer
    ) {
        // _localFieldCount is the number of tracked objects the subclass watches.
        // FragmentEventsFilterViewBindingImpl passes 2, one for each nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterFrame = filterFrame;
        this.switchView = switchView;
        this.calendarPickerBinding = calendarPickerBinding;
        this.confirmBtnBinding = confirmBtnBinding;
        this.toolbar = toolbar;
        this.layoutContainer = layoutContainer;
    }
}
