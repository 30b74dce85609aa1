/*
 * Declares the binding type for an event list card: seven views handed in by a subclass, plus two
 * bindable values, an EventModel and a DateStringer. The subclass implements their setters, and
 * the getters return the stored fields. The static bind methods attach a binding to a view already
 * inflated from layout A1, using the default DataBindingComponent unless one is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.events.EventModel;
import brinomex.com.brinomex.util.DateStringer;

public abstract class ItemEventListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView featuredView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView timeRangeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @Bindable
    public EventModel mEvent;
    @Bindable
    public DateStringer mDateStringer;

    /**
     * Stores the views in the order the subclass passes them. In ItemEventListItemViewBindingImpl
     * the guideline is only located and never receives a bound value.
     */
    public ItemEventListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView featuredView, ImageView imageView, Guideline guideline, TextView dayView, TextView timeRangeView,
        TextView titleView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuredView = featuredView;
        this.imageView = imageView;
        this.guideline = guideline;
        this.dayView = dayView;
        this.timeRangeView = timeRangeView;
        this.titleView = titleView;
        this.statusView = statusView;
    }
    public abstract void setEvent(@Nullable EventModel Event);

    @Nullable
    public EventModel getEvent() {
      return mEvent;
    }

    public abstract void setDateStringer(@Nullable DateStringer DateStringer);

    @Nullable
    public DateStringer getDateStringer() {
      return mDateStringer;
    }

    @NonNull
    public static ItemEventListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when the binding created for layout A1 is this type or a subclass.
     */
    @NonNull
    public static ItemEventListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEventListItemViewBinding)ViewDataBinding.bind(component, view, R.layout.A1);
    }

}
