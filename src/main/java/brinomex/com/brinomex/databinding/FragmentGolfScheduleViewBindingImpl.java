/*
 * Fills the golf schedule binding from an inflated view tree and keeps three views in step with
 * two bound values. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the object lock, then touches only the
 * views whose inputs changed. The click listener reaches actionButton through a reusable
 * OnClickListenerImpl wrapper, while enabled picks the toolbar title and the flag passed for
 * timeframePicker. Bit 0x4 means a full refresh and is what invalidateAll sets, so the first pass
 * after construction updates every view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter;
import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView;
import brinomex.com.brinomex.ui.golf.recycler.GolfStringCoursePickerView;
import brinomex.com.brinomex.ui.golf.recycler.GolfTimeframePickerView;
import brinomex.com.dynamitcore.extensions.ViewKt;
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButton;
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentGolfScheduleViewBindingImpl extends FragmentGolfScheduleViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views found by id are listed here. Slots 1, 2 and 3 (toolbar, timeframePicker,
     * actionButton) are absent; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.club_picker, 4);
        sViewsWithIds.put(R.id.course_picker, 5);
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.subtitle_layout, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.radio_secondary, 10);
        sViewsWithIds.put(R.id.radio_tertiary, 11);
        sViewsWithIds.put(R.id.radio_primary, 12);
        sViewsWithIds.put(R.id.step_counter, 13);
    }
    // views
    public final CoordinatorLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentGolfScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots, for indices 0 to 13, and slot 0 is the root CoordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentGolfScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // index must therefore match the slot registered for that view above.
        super(bindingComponent, root, 0
            , (RadioRealButtonGroup) bindings[9]
            , (GolfStringClubPickerView) bindings[4]
            , (GolfStringCoursePickerView) bindings[5]
            , (Button) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (MaterialToolbar) bindings[1]
            , (NumberStepCounter) bindings[13]
            , (RadioRealButton) bindings[12]
            , (GolfTimeframePickerView) bindings[2]
            , (RadioRealButton) bindings[10]
            , (RadioRealButton) bindings[11]
            );
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeframePicker.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass sets the title, the picker flag and the listener
        // even if no setter is ever called. In that case enabled is null, which gives the disabled
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero).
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean enabled = this.enabled;
        String enabledToolbarTitleRes = null;
        View.OnClickListener androidViewViewOnClickListenerNull = null;
        View.OnClickListener androidViewViewOnClickListenerClick = null;
        boolean androidDatabindingViewDataBindingSafeUnboxEnabled = false;
        boolean timeframePickerExists = false;

        // Example: after setClickListener alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero
        // this block runs, while 0x1 & 0x6 is zero and the enabled block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (clickListener != null) {
                    // read clickListener::onClick
                    androidViewViewOnClickListenerClick = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setListener(clickListener));
                }
                    // read clickListener != null ? clickListener::onClick : null
                    androidViewViewOnClickListenerNull = (clickListener != null) ? androidViewViewOnClickListenerClick : null;
        }
        // safeUnbox turns a null enabled into false. A missing value therefore yields the disabled
        // title and passes true for timeframePicker.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(enabled)
            androidDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);

            // Bits 0x8 and 0x10 are set only in the local copy and record which branch of the
            // condition was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read enabled ? @string/toolbar_golf_schedule : @string/toolbar_golf_schedule_disabled
            enabledToolbarTitleRes = this.toolbar.getResources().getString(androidDatabindingViewDataBindingSafeUnboxEnabled ? R.string.toolbar_golf_schedule : R.string.toolbar_golf_schedule_disabled);

            // the timeframe picker is only shown while enabled is false
            timeframePickerExists = ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxEnabled);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null clickListener clears the button's listener rather than leaving the previous
            // one in place.
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(enabledToolbarTitleRes);
            // The negated enabled flag goes to ViewKt.setExists, so enabled true passes false for
            // the picker.
            ViewKt.setExists(this.timeframePicker, timeframePickerExists);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the delegate. The wrapper instance is kept across rebinds, and only this field
         * changes.
         */
        public View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null delegate and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with its view, to the delegate set last.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(enabled) is false
        flag 4 (0x10L): safeUnbox(enabled) is true
    flag mapping end*/
}
