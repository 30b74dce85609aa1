/*
 * Implements the detail-buttons binding. Four Boolean setters each show or hide one constraint
 * Group, and the listener setter routes clicks on the edit, delete and add-to-calendar buttons to
 * a single DetailButtonListener. Each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, computes only the values whose mask matches, and writes them
 * to the views. Click forwarding uses three small stubs that are created on first need and then
 * reused, each holding the current listener. Visibility goes through CcBinding.setShowView, with
 * null Booleans passed as false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DetailButtonListener;

public class WidgetDetailBtnsViewBindingImpl extends WidgetDetailBtnsViewBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views without binding expressions take slots 8 to 16 of the seventeen-slot array;
        // slot 0 is rootLayout, and slots 1 to 7 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o0, 8);
        sViewsWithIds.put(R.id.r3, 9);
        sViewsWithIds.put(R.id.x3, 10);
        sViewsWithIds.put(R.id.s3, 11);
        sViewsWithIds.put(R.id.u1, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.t3, 14);
        sViewsWithIds.put(R.id.w1, 15);
        sViewsWithIds.put(R.id.l4, 16);
    }
    // views
    public final ConstraintLayout rootLayout;
    // click handlers, created lazily
    public OnClickListenerImpl editClickHandler;
    /**
     * Each stays null until a non-null listener is first bound; after that the same instance is
     * reused and only its listener is replaced.
     */
    public OnClickListenerImpl1 deleteClickHandler;
    public OnClickListenerImpl2 addToCalendarClickHandler;

    public WidgetDetailBtnsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 slots by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public WidgetDetailBtnsViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go in the base constructor's field order, so slot 8 becomes headerIcon and slot 16
        // the guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Clears the mapping tags on the seven tagged views; rootLayout's tag is cleared once it
        // is read from slot 0.
        this.addToCalendarButton.setTag(null);
        this.calendarGroup.setTag(null);
        this.optionsGroup.setTag(null);
        this.detailsGroup.setTag(null);
        this.deleteButton.setTag(null);
        this.extraGroup.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all five masks in executeBindings, so it alone forces a full
                // pass.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from BR; an unknown id leaves state unchanged and returns false.
        if (153 == variableId) {
            setExtraVisible((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setListener((brinomex.com.brinomex.ui.common.DetailButtonListener) variable);
        }
        else if (146 == variableId) {
            setCalendarVisible((java.lang.Boolean) variable);
        }
        else if (147 == variableId) {
            setOptionsVisible((java.lang.Boolean) variable);
        }
        else if (148 == variableId) {
            setDetailsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraVisible(java.lang.Boolean ExtraVisible) {
        this.mExtraVisible = ExtraVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setListener(brinomex.com.brinomex.ui.common.DetailButtonListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setCalendarVisible(java.lang.Boolean CalendarVisible) {
        this.mCalendarVisible = CalendarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setOptionsVisible(java.lang.Boolean OptionsVisible) {
        this.mOptionsVisible = OptionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setDetailsVisible(java.lang.Boolean DetailsVisible) {
        this.mDetailsVisible = DetailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together, so a setter called mid-pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean calendarVisible = mCalendarVisible;
        java.lang.Boolean detailsVisible = mDetailsVisible;
        java.lang.Boolean extraVisible = mExtraVisible;
        brinomex.com.brinomex.ui.common.DetailButtonListener listener = mListener;
        java.lang.Boolean optionsVisible = mOptionsVisible;
        boolean calendarVisibleValue = false;
        boolean detailsVisibleValue = false;
        boolean extraVisibleValue = false;
        OnClickListenerImpl listenerOnEditClickAndroidViewViewAndroidViewViewOnClick = null;
        OnClickListenerImpl2 listenerOnAddToCalendarClickAndroidViewViewAndroidViewViewOnClick = null;
        OnClickListenerImpl1 listenerOnDeleteClickAndroidViewViewAndroidViewViewOnClick = null;
        boolean optionsVisibleValue = false;

        // 0x28 means the listener changed or a full pass. With a null listener all three locals
        // stay null, and the buttons get null click listeners below.
        if ((dirtyFlags & 0x28L) != 0) {

                // A stub is created only if its field is null; setListener returns the stub itself
                // because listener is non-null here.
                if (listener != null) {
                    // read listener::onAddToCalendarClicked
                    listenerOnAddToCalendarClickAndroidViewViewAndroidViewViewOnClick = (((addToCalendarClickHandler == null) ? (addToCalendarClickHandler = new OnClickListenerImpl2()) : addToCalendarClickHandler).setListener(listener));
                    // read listener::onEditClicked
                    listenerOnEditClickAndroidViewViewAndroidViewViewOnClick = (((editClickHandler == null) ? (editClickHandler = new OnClickListenerImpl()) : editClickHandler).setListener(listener));
                    // read listener::onDeleteClicked
                    listenerOnDeleteClickAndroidViewViewAndroidViewViewOnClick = (((deleteClickHandler == null) ? (deleteClickHandler = new OnClickListenerImpl1()) : deleteClickHandler).setListener(listener));
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset calendarVisible passes
                // false to setShowView.
                calendarVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(calendarVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                detailsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(detailsVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                extraVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(extraVisible);
        }
        // Example: setOptionsVisible alone sets 0x10; 0x10 & 0x30 is non-zero, while 0x10 & 0x21,
        // 0x22, 0x24 and 0x28 are all 0, so only optionsGroup is touched.
        if ((dirtyFlags & 0x30L) != 0) {

                optionsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(optionsVisible);
        }
        // The three stubs come from the same listener, so the buttons are always rewired together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.addToCalendarButton.setOnClickListener(listenerOnAddToCalendarClickAndroidViewViewAndroidViewViewOnClick);
            this.deleteButton.setOnClickListener(listenerOnDeleteClickAndroidViewViewAndroidViewViewOnClick);
            this.editButton.setOnClickListener(listenerOnEditClickAndroidViewViewAndroidViewViewOnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.calendarGroup, calendarVisibleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.optionsGroup, optionsVisibleValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.detailsGroup, detailsVisibleValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.extraGroup, extraVisibleValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A stub is attached to a view only after setListener was given a non-null value and
         * returned this.
         */
        public DetailButtonListener value;
        /**
         * Returns null for a null listener, so the caller attaches no click listener.
         */
        public OnClickListenerImpl setListener(DetailButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onEditClicked.
            this.value.onEditClicked(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onDeleteClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public DetailButtonListener value;
        public OnClickListenerImpl1 setListener(DetailButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClicked(arg0);
        }
    }
    /**
     * Same shape again, forwarding to onAddToCalendarClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public DetailButtonListener value;
        public OnClickListenerImpl2 setListener(DetailButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddToCalendarClicked(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarVisible
        flag 1 (0x2L): detailsVisible
        flag 2 (0x4L): extraVisible
        flag 3 (0x8L): listener
        flag 4 (0x10L): optionsVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
