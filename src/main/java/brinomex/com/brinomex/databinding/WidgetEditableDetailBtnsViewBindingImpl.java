/*
 * Keeps the detail buttons layout in step with its five variables. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears all bits at once and, for each bit that is set,
 * pushes values into the views: click wrappers onto the three text buttons, and visibility flags
 * through CcBinding.setShowView onto the groups, the divider and the action row. Bit 0x20 stands
 * for a full refresh and is part of every mask, so invalidateAll updates everything in one pass.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DetailButtonListener;
import brinomex.com.brinomex.util.CcBinding;

public class WidgetEditableDetailBtnsViewBindingImpl extends WidgetEditableDetailBtnsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 9 to 14 of the bindings array; slots 0 to 8 hold the root and the
     * views that receive values, whose tags the constructor resets.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_icon, 9);
        sViewsWithIds.put(R.id.top_divider, 10);
        sViewsWithIds.put(R.id.action_icon, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
        sViewsWithIds.put(R.id.delete_icon, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mDetailListenerOnEditClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mDetailListenerOnDeleteClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mDetailListenerOnAddToCalendarClickedAndroidViewViewOnClickListener;

    public WidgetEditableDetailBtnsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root, eight bound views and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WidgetEditableDetailBtnsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so these indices must
        // agree with sViewsWithIds and the layout; for example, the edit button sits in slot 2 and
        // the guideline in slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Resets the tag of each bound view and of the root now that each one is held in a field.
        this.addToCalendarText.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.deleteText.setTag(null);
        this.actionDivider.setTag(null);
        this.thirdGroup.setTag(null);
        this.editText.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first pass
        // that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30), so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one a setter left after the last pass, means a pass is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; only 146, 153, 69, 163 and 147 are accepted,
     * and a value of the wrong type fails the cast with ClassCastException. Any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setFirstGroupVisible((Boolean) variable);
        }
        else if (153 == variableId) {
            setThirdGroupVisible((Boolean) variable);
        }
        else if (69 == variableId) {
            setDetailListener((DetailButtonListener) variable);
        }
        else if (163 == variableId) {
            setActionsVisible((Boolean) variable);
        }
        else if (147 == variableId) {
            setSecondGroupVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of its id, then request a rebind, so the pass that follows already sees the new
     * bit. For example, setFirstGroupVisible(true) sets 0x1; only the 0x21 mask then fires, and
     * only firstGroup is updated.
     */
    @Override
    public void setFirstGroupVisible(Boolean FirstGroupVisible) {
        this.firstGroupVisible = FirstGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setThirdGroupVisible(Boolean ThirdGroupVisible) {
        this.thirdGroupVisible = ThirdGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setDetailListener(DetailButtonListener DetailListener) {
        this.detailListener = DetailListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setActionsVisible(Boolean ActionsVisible) {
        this.actionsVisible = ActionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setSecondGroupVisible(Boolean SecondGroupVisible) {
        this.secondGroupVisible = SecondGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields whose changes need handling.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the bits in one locked step; a setter that runs while views are being
        // updated sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one snapshot.
        java.lang.Boolean firstGroupVisible = this.firstGroupVisible;
        java.lang.Boolean thirdGroupVisible = this.thirdGroupVisible;
        DetailButtonListener detailListener = this.detailListener;
        java.lang.Boolean actionsVisible = this.actionsVisible;
        java.lang.Boolean secondGroupVisible = this.secondGroupVisible;

        // Each local is only computed and pushed under the same mask, so views whose bit is clear
        // are left alone; the null listener defaults do reach the buttons when detailListener is
        // null.
        boolean firstGroupVisibleAndroidDatabindingBindingUtilCastSafelyFirstGroupVisibleFalse = false;
        boolean thirdGroupVisibleAndroidDatabindingBindingUtilCastSafelyThirdGroupVisibleFalse = false;
        OnClickListenerImpl1 detailListenerComposerOnDeleteClickedComposerDetailListener = null;
        OnClickListenerImpl detailListenerComposerOnEditClickedComposerDetailListener = null;
        OnClickListenerImpl2 detailListenerComposerOnAddToCalendarClickedComposerDetailListener = null;
        boolean actionsVisibleAndroidDatabindingBindingUtilCastSafelyActionsVisibleFalse = false;
        boolean secondGroupVisibleAndroidDatabindingBindingUtilCastSafelySecondGroupVisibleFalse = false;

        // safeUnbox turns a null Boolean into false, so a flag that was never set is passed on as
        // false.
        if ((dirtyFlags & 0x21L) != 0) {
            // read ViewDataBinding.safeUnbox(firstGroupVisible)
            firstGroupVisibleAndroidDatabindingBindingUtilCastSafelyFirstGroupVisibleFalse = ViewDataBinding.safeUnbox(firstGroupVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read ViewDataBinding.safeUnbox(thirdGroupVisible)
            thirdGroupVisibleAndroidDatabindingBindingUtilCastSafelyThirdGroupVisibleFalse = ViewDataBinding.safeUnbox(thirdGroupVisible);
        }
        // Only for a non-null listener: reuses one wrapper per action, creating it on first use,
        // and points it at the current listener through setValue. If detailListener is null, the
        // three locals stay null and the buttons below lose their click listeners.
        if (((dirtyFlags & 0x24L) != 0) && (detailListener) != (null)) {
            // read detailListener::onDeleteClicked
            detailListenerComposerOnDeleteClickedComposerDetailListener = (((mDetailListenerOnDeleteClickedAndroidViewViewOnClickListener == null) ? (mDetailListenerOnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDetailListenerOnDeleteClickedAndroidViewViewOnClickListener).setValue(detailListener));
            // read detailListener::onEditClicked
            detailListenerComposerOnEditClickedComposerDetailListener = (((mDetailListenerOnEditClickedAndroidViewViewOnClickListener == null) ? (mDetailListenerOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailListenerOnEditClickedAndroidViewViewOnClickListener).setValue(detailListener));
            // read detailListener::onAddToCalendarClicked
            detailListenerComposerOnAddToCalendarClickedComposerDetailListener = (((mDetailListenerOnAddToCalendarClickedAndroidViewViewOnClickListener == null) ? (mDetailListenerOnAddToCalendarClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDetailListenerOnAddToCalendarClickedAndroidViewViewOnClickListener).setValue(detailListener));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read ViewDataBinding.safeUnbox(actionsVisible)
            actionsVisibleAndroidDatabindingBindingUtilCastSafelyActionsVisibleFalse = ViewDataBinding.safeUnbox(actionsVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read ViewDataBinding.safeUnbox(secondGroupVisible)
            secondGroupVisibleAndroidDatabindingBindingUtilCastSafelySecondGroupVisibleFalse = ViewDataBinding.safeUnbox(secondGroupVisible);
        }
        // Reattaching the same wrapper is enough for a new listener to take effect, because
        // setValue has already changed what the wrapper forwards to.
        if ((dirtyFlags & 0x24L) != 0) {
            this.addToCalendarText.setOnClickListener(detailListenerComposerOnAddToCalendarClickedComposerDetailListener);
            this.deleteText.setOnClickListener(detailListenerComposerOnDeleteClickedComposerDetailListener);
            this.editText.setOnClickListener(detailListenerComposerOnEditClickedComposerDetailListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            CcBinding.setShowView(this.firstGroup, firstGroupVisibleAndroidDatabindingBindingUtilCastSafelyFirstGroupVisibleFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CcBinding.setShowView(this.secondGroup, secondGroupVisibleAndroidDatabindingBindingUtilCastSafelySecondGroupVisibleFalse);
        }
        // A single flag drives both the action divider and the action layout, so the two always
        // receive the same value.
        if ((dirtyFlags & 0x28L) != 0) {
            CcBinding.setShowView(this.actionDivider, actionsVisibleAndroidDatabindingBindingUtilCastSafelyActionsVisibleFalse);
            CcBinding.setShowView(this.actionLayout, actionsVisibleAndroidDatabindingBindingUtilCastSafelyActionsVisibleFalse);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CcBinding.setShowView(this.thirdGroup, thirdGroupVisibleAndroidDatabindingBindingUtilCastSafelyThirdGroupVisibleFalse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts the edit action of DetailButtonListener to View.OnClickListener;
         * OnClickListenerImpl1 and OnClickListenerImpl2 do the same for delete and
         * add-to-calendar.
         */
        public DetailButtonListener value;
        public OnClickListenerImpl setValue(DetailButtonListener value) {
            this.value = value;
            // Returns null for a null value, so a view is never handed a wrapper whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public DetailButtonListener value;
        public OnClickListenerImpl1 setValue(DetailButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public DetailButtonListener value;
        public OnClickListenerImpl2 setValue(DetailButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddToCalendarClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstGroupVisible
        flag 1 (0x2L): thirdGroupVisible
        flag 2 (0x4L): detailListener
        flag 3 (0x8L): actionsVisible
        flag 4 (0x10L): secondGroupVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
