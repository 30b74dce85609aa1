/*
 * Builds the events filter binding, which owns no variables and only coordinates two included
 * layouts, the calendar picker and the confirm button. The constructor maps eight views, registers
 * both nested bindings as contained, clears the tags on the two container views and marks
 * everything dirty. A change from either nested binding arrives through onFieldChange and sets
 * that binding's own dirty bit. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to both children, so parent and children stay in step.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

public class FragmentEventsFilterViewBindingImpl extends FragmentEventsFilterViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. setIncludes attaches the two included layouts to the view at slot 1
        // and places their bindings at slots 2 and 3, pairing the names with the layout ids in
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_event_calendar_picker_view","item_confirm_btn_view"},
            new int[] {2,3},
            new int[] {brinomex.com.brinomex.R.layout.w1,
                brinomex.com.brinomex.R.layout.P0});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(brinomex.com.brinomex.R.id.I3, 4);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.t0, 5);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.u0, 6);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.B6, 7);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public FragmentEventsFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEventsFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the nested bindings field ids 0 and 1, which are the
        // values onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding) bindings[2]
            , (brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registering each included binding as contained makes this binding its parent, so
        // rebinding of the children is driven from here.
        setContainedBinding(this.calendarPickerBinding);
        setContainedBinding(this.confirmBtnBinding);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set here. The children keep their dirty state
                // in their own flags, so each one is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        calendarPickerBinding.invalidateAll();
        confirmBtnBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (calendarPickerBinding.hasPendingBindings()) {
            return true;
        }
        if (confirmBtnBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, storing nothing, because this binding
        // keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the calendar picker and 1 is the confirm button. Any other local id is
        // declined.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarPicker((brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding) object, fieldId);
            case 1 :
                return onChangeConfirmBtn((brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCalendarPicker(brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding CalendarPicker, int fieldId) {
        // Only field id 0 sets the calendar picker bit. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmBtn(brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding ConfirmBtn, int fieldId) {
        // Same rule as onChangeCalendarPicker, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no expression in this binding depends
        // on them. The real work is done by the two children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the calendar picker's pending bindings first and then the confirm button's, so both
        // are current when this pass returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(calendarPickerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(confirmBtnBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarPicker
        flag 1 (0x2L): confirmBtn
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings, so observed data inside them follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        calendarPickerBinding.setLifecycleOwner(lifecycleOwner);
        confirmBtnBinding.setLifecycleOwner(lifecycleOwner);
    }
}
