/*
 * Binds an event list card to an EventModel and a DateStringer. The event supplies the title, time
 * range, registration status and image drawable, plus a featured flag passed to
 * CcBinding.setShowView for featuredView. The DateStringer supplies the day text and the
 * capitalised month text. Setters mark bit 0x1 for the event and 0x2 for the date, then request a
 * rebind. executeBindings takes and clears the bits under the lock, reads each model only if its
 * bit or the full-refresh bit 0x4 is set, and writes just the views tied to it.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemEventListItemViewBindingImpl extends ItemEventListItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline lacks a binding expression, so it is placed in slot 8, the last of
        // the 9 slots mapped below.
        sViewsWithIds.put(R.id.m4, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemEventListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemEventListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 to 8 go to the superclass fields, and slots 0 and 3 stay here. The
        // argument order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.featuredView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.dayView.setTag(null);
        this.timeRangeView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the event and date bits and appears in both masks (0x5 and
                // 0x6), so one full bind refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 108 is routed to setEvent and 32 to setDateStringer. Any other id returns false
        // and has no effect.
        if (108 == variableId) {
            setEvent((brinomex.com.brinomex.models.events.EventModel) variable);
        }
        else if (32 == variableId) {
            setDateStringer((brinomex.com.brinomex.util.DateStringer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable brinomex.com.brinomex.models.events.EventModel Event) {
        // The value is stored and bit 0x1 is set before requestRebind, so the pass that follows
        // reads this event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setDateStringer(@Nullable brinomex.com.brinomex.util.DateStringer DateStringer) {
        this.mDateStringer = DateStringer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so both blocks work from the same values during this
        // pass.
        brinomex.com.brinomex.models.events.EventModel event = mEvent;
        java.lang.String eventRegistrationStatusText = null;
        java.lang.String dateStringerDayString = null;
        java.lang.String eventShortDesc = null;
        brinomex.com.brinomex.util.DateStringer dateStringer = mDateStringer;
        int eventDrawable = 0;
        java.lang.String dateStringerMonthStringCap = null;
        java.lang.String eventTimeRangeString = null;
        boolean eventFeatured = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null event leaves every event value at its default: null texts, drawable 0 and
                // featured false.
                if (event != null) {
                    // read event.getRegistrationStatusText()
                    eventRegistrationStatusText = event.getRegistrationStatusText();
                    // read event.getShortDesc()
                    eventShortDesc = event.getShortDesc();
                    // read event.getEventDrawable()
                    eventDrawable = event.getEventDrawable();
                    // read event.getTimeRangeString()
                    eventTimeRangeString = event.getTimeRangeString();
                    // read event.isFeatured()
                    eventFeatured = event.isFeatured();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a DateStringer, both date texts stay null.
                if (dateStringer != null) {
                    // read dateStringer.getDayString()
                    dateStringerDayString = dateStringer.getDayString();
                    // read dateStringer.getMonthStringCap()
                    dateStringerMonthStringCap = dateStringer.getMonthStringCap();
                }
        }
        // Example: calling only setDateStringer leaves bits 0x2, so 0x2 & 0x5 is 0 and the event
        // views keep their last values. The 0x6 block still rewrites the month and day texts.
        if ((dirtyFlags & 0x5L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setShowView(this.featuredView, eventFeatured);
            brinomex.com.brinomex.util.CcBinding.setDrawable(this.imageView, eventDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, eventRegistrationStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeView, eventTimeRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, eventShortDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateStringerMonthStringCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, dateStringerDayString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
