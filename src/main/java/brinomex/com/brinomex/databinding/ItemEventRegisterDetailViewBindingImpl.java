/*
 * Implements the event detail row binding by recording changed inputs as bits in mDirtyFlags and
 * redrawing only the views that depend on them. Each setter stores its value, sets its own bit
 * under the object lock, notifies listeners and requests a rebind, and setVariable routes id-based
 * calls to those setters. executeBindings later takes and clears the bits, reads the date stringer
 * and event once, and pushes text, a drawable and a visibility flag into the views through the
 * TextView adapter and the CcBinding helpers. Bit 0x10 means full refresh and is part of every
 * mask, so invalidateAll redraws everything.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.events.EventModel;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.brinomex.util.DateStringer;

public class ItemEventRegisterDetailViewBindingImpl extends ItemEventRegisterDetailViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Puts three views that have ids but no bound expression into slots 8 to 10 of the bindings
     * array; these slot numbers must match the casts in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h2, 8);
        sViewsWithIds.put(R.id.F3, 9);
        sViewsWithIds.put(R.id.m4, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemEventRegisterDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indexes 0 to 10, covering both bound views and the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemEventRegisterDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false. Each cast relies on the slot layout produced by mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.eventIcon.setTag(null);
        this.detailsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.dayText.setTag(null);
        this.timeRangeText.setTag(null);
        this.shortDescText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this replaces that with
        // only the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x10 alone passes every mask in executeBindings, so
            // every bound view is rewritten.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // runtime type makes the cast throw ClassCastException.
        if (151 == variableId) {
            setShowView((Boolean) variable);
        }
        else if (32 == variableId) {
            setDateStringer((DateStringer) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (54 == variableId) {
            setEvent((EventModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The flag word is changed only under this lock because executeBindings reads and clears
        // it under the same lock; the field itself is written just before this, outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        // requestRebind defers executeBindings, so several setters called in a row can be served
        // by a single pass that sees all of their bits together.
        super.requestRebind();
    }

    @Override
    public void setDateStringer(@Nullable DateStringer dateStringer) {
        this.mDateStringer = dateStringer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable EventModel event) {
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setShowView(@Nullable Boolean showView) {
        this.mShowView = showView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while the views are being
        // updated sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showView = mShowView;
        boolean showViewBoolean0 = false;
        DateStringer dateStringer = mDateStringer;
        String title = mTitle;
        EventModel event = mEvent;
        java.lang.String monthStringDateStringer = null;
        java.lang.String dayStringDateStringer = null;
        java.lang.String timeRangeStringEvent = null;
        java.lang.String shortDescEvent = null;
        int eventDrawableEvent = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showView is treated as false.
            showViewBoolean0 = ViewDataBinding.safeUnbox(showView);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (dateStringer != null) {
                    // read dateStringer.dayString
                    dayStringDateStringer = dateStringer.getDayString();
                    // read dateStringer.monthStringCap
                    monthStringDateStringer = dateStringer.getMonthStringCap();
                }
        }
        // Example: after only setEvent, dirtyFlags is 0x8, so 0x8 & 0x18 is nonzero and this block
        // runs, while the 0x11, 0x12 and 0x14 blocks are skipped. A null event leaves the drawable
        // id at 0 and both strings null, and those values are still applied below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (event != null) {
                    // read event.eventDrawable
                    eventDrawableEvent = event.getEventDrawable();
                    // read event.shortDesc
                    shortDescEvent = event.getShortDesc();
                    // read event.timeRangeString
                    timeRangeStringEvent = event.getTimeRangeString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CcBinding.setDrawable(this.eventIcon, eventDrawableEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeText, timeRangeStringEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescText, shortDescEvent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            CcBinding.setShowView(this.detailsView, showViewBoolean0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayStringDateStringer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, monthStringDateStringer);
        }
        // The title is passed to setText as is, with no null check.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showView
        flag 1 (0x2L): dateStringer
        flag 2 (0x4L): title
        flag 3 (0x8L): event
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
