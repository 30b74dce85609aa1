/*
 * Declares the binding for the reservation detail description. It holds the binding of the
 * included resdetails layout and four values: facility name, headcount text, notes visibility and
 * notes. Each value has an abstract setter for the implementation and a getter returning the last
 * value set. bind casts the binding ViewDataBinding.bind gives for the view, using
 * DataBindingUtil's default component when none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Base for the reservation detail description: facility name, headcount text and notes, with the
 * reservation details of the included resdetails layout.
 */
public abstract class ItemDiningDetailDescViewBinding extends ViewDataBinding {
    /**
     * A separate binding object for the included layout; the outer binding is constructed with it,
     * so callers reach the reservation details through this field.
     */
    @NonNull
    public final WidgetDiningResdetailsViewBinding reservationDetails;
    protected String mFacilityName;
    protected String mHeadcountText;
    /**
     * A boxed Boolean, so it can be null as well as true or false, unlike a primitive flag.
     */
    protected Boolean mNotesVisible;
    protected String mNotes;

    public ItemDiningDetailDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WidgetDiningResdetailsViewBinding reservationDetails
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationDetails = reservationDetails;
    }
    public abstract void setFacilityName(@Nullable String FacilityName);

    @Nullable
    public String getFacilityName() {
      return mFacilityName;
    }
    public abstract void setHeadcountText(@Nullable String HeadcountText);

    @Nullable
    public String getHeadcountText() {
      return mHeadcountText;
    }
    public abstract void setNotesVisible(@Nullable Boolean NotesVisible);

    @Nullable
    public Boolean getNotesVisible() {
      return mNotesVisible;
    }
    public abstract void setNotes(@Nullable String Notes);

    @Nullable
    public String getNotes() {
      return mNotes;
    }
    @NonNull
    public static ItemDiningDetailDescViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiningDetailDescViewBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must come from R.layout.a1 for the cast to this type to hold.
        return (ItemDiningDetailDescViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.a1);
    }
}
