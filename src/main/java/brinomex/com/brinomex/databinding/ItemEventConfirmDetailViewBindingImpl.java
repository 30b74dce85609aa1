/*
 * Binds a confirmation-detail row layout to seven variables: a title, a subtitle, a price, a
 * DateStringer, an EventModel, a RegisterModel and a Boolean confirmed flag. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then pushes only the affected values into the views through CcBinding and
 * TextViewBindingAdapter. All views come from a single mapBindings pass over the root, indexed by
 * slot. The dirty-flag word is the state shared by the setters, invalidateAll, hasPendingBindings
 * and executeBindings, and each of them reads or writes it under the instance lock.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemEventConfirmDetailViewBindingImpl extends ItemEventConfirmDetailViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. mapBindings uses these pairs to place them
     * in slots 18, 19 and 20 of the bindings array, which the constructor then hands to the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h2, 18);
        sViewsWithIds.put(R.id.F3, 19);
        sViewsWithIds.put(R.id.m4, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemEventConfirmDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 21-slot array (indexes 0 to 20), so every index read
        // by the other constructor must be below 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemEventConfirmDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the superclass declares, each picked by slot index. The argument order
        // must follow the superclass constructor's parameters, and each index must match the slot
        // the layout gives that view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag each mapped view carried, so the tags used to locate views during
        // mapBindings are not left on them.
        this.dateLayout.setTag(null);
        this.dateText.setTag(null);
        this.endIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.timeText.setTag(null);
        // Views the superclass does not expose are kept here. mboundView1 takes slot 11,
        // mboundView16 takes slot 2 and mboundView2 takes slot 9, so the number in a field name is
        // not its slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[2];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[9];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.priceLayout.setTag(null);
        this.locationText.setTag(null);
        this.timeLayout.setTag(null);
        this.priceText.setTag(null);
        // Tags the root with this binding before invalidateAll schedules the first full bind, so
        // every view gets its values once that rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit above the seven variable bits (0x1 to 0x40), and every mask
                // tested in executeBindings includes it, so this one bit makes every block run. It
                // replaces the word instead of ORing into it, but any variable bit it drops is
                // already covered by 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on a variable id to the typed setter. An id not listed returns false and
        // changes nothing, while a value of the wrong type for a listed id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setDateStringer((brinomex.com.brinomex.util.DateStringer) variable);
        }
        else if (114 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setEvent((brinomex.com.brinomex.models.events.EventModel) variable);
        }
        else if (129 == variableId) {
            setRegistration((brinomex.com.brinomex.models.events.registrationform.RegisterModel) variable);
        }
        else if (151 == variableId) {
            setConfirmed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners with the id setVariable uses, then request a rebind. The bits are title
        // 0x1, date 0x2, price 0x4, subtitle 0x8, event 0x10, registration 0x20 and confirmed
        // 0x40.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable brinomex.com.brinomex.models.events.EventModel Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRegistration(@Nullable brinomex.com.brinomex.models.events.registrationform.RegisterModel Registration) {
        this.mRegistration = Registration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setConfirmed(@Nullable java.lang.Boolean Confirmed) {
        this.mConfirmed = Confirmed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them in one locked step. A setter that runs while
            // the views are being written sets a fresh bit that is left for a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so both the compute blocks and the write blocks
        // below use the same value even if a setter replaces the field mid-pass.
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int eventDrawable = 0;
        java.lang.String dateStringerMonthStringCap = null;
        java.lang.String shortDesc = null;
        java.lang.String registrationStatusText = null;
        java.lang.String notes = null;
        java.lang.String dateStringerDayString = null;
        brinomex.com.brinomex.util.DateStringer dateStringer = mDateStringer;
        java.lang.String timeRangeString = null;
        java.lang.Boolean confirmed = mConfirmed;
        brinomex.com.brinomex.models.events.EventModel event = mEvent;
        boolean registrationNotes = false;
        java.lang.String registrationRegisteredTime = null;
        boolean showTimeView = false;
        brinomex.com.brinomex.models.events.registrationform.RegisterModel registration = mRegistration;
        java.lang.String price = mPrice;

        boolean showTitleView = false;
        boolean showStatusView = false;
        boolean registrationNonNull = false;
        boolean confirmedBoolean = false;

        // Each compute block tests its variable's bit together with 0x80, so it runs after that
        // variable's setter or after invalidateAll.
        if ((dirtyFlags & 0x81L) != 0) {
                // a missing title counts as not empty
                showTitleView = !(title != null ? title.isEmpty() : false);
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (dateStringer != null) {
                    // read dateStringer.getDayString()
                    dateStringerDayString = dateStringer.getDayString();
                    // read dateStringer.getMonthStringCap()
                    dateStringerMonthStringCap = dateStringer.getMonthStringCap();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // With no event, all four values keep their defaults: null texts and drawable 0.
                if (event != null) {
                    // read event.getShortDesc()
                    shortDesc = event.getShortDesc();
                    // read event.getTimeRangeString()
                    timeRangeString = event.getTimeRangeString();
                    // read event.getEventDrawable()
                    eventDrawable = event.getEventDrawable();
                    // read event.getRegistrationStatusText()
                    registrationStatusText = event.getRegistrationStatusText();
                }
                // A null status text is not treated as empty, so a null event still yields true
                // here and passes true to setShowView for locationLayout. Only an empty string
                // yields false.
                showStatusView = !(registrationStatusText != null ? registrationStatusText.isEmpty() : false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null registration leaves both flags false and both texts null.
                // registrationNonNull then records the null so the footer layout is switched by
                // it.
                if (registration != null) {
                    // read registration.getNotes()
                    notes = registration.getNotes();
                    // read registration.getHasNotes()
                    registrationNotes = registration.getHasNotes();
                    // read registration.getRegisteredTime()
                    registrationRegisteredTime = registration.getRegisteredTime();
                    // read registration.getHasTime()
                    showTimeView = registration.getHasTime();
                }
                registrationNonNull = registration != null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // safeUnbox maps a null Boolean to false, so an unset confirmed flag counts as not
                // confirmed.
                confirmedBoolean = ViewDataBinding.safeUnbox(confirmed);
        }
        // Views are written only for the variables whose bits were set. A block skipped here
        // leaves its views showing whatever they last received.
        if ((dirtyFlags & 0x90L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setDrawable(this.endIcon, eventDrawable);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.locationLayout, showStatusView);
            // The registration status text serves twice: it is the text of mboundView13, and
            // whether it is empty decides the value passed for locationLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, registrationStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, timeRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shortDesc);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // dateLayout follows getHasNotes and priceLayout follows getHasTime. Each is
            // independent of whether the matching notes or time string is empty.
            brinomex.com.brinomex.util.CcBinding.setShowView(this.dateLayout, registrationNotes);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.priceLayout, showTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, notes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registrationRegisteredTime);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.footerLayout, registrationNonNull);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Example: a null title passes true, "" passes false and "Gala" passes true to
            // timeLayout, while mboundView1 receives the title itself.
            brinomex.com.brinomex.util.CcBinding.setShowView(this.timeLayout, showTitleView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // dateText's value tracks confirmed, and null and false both pass false.
            brinomex.com.brinomex.util.CcBinding.setShowView(this.dateText, confirmedBoolean);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, price);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dateStringerMonthStringCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dateStringerDayString);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
