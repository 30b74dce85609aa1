/*
 * Implements the customize-scorecard binding by recording which inputs changed in a bit mask and
 * applying only the affected parts on rebind. Each setter stores its value, ORs in a dirty bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock. When the settings
 * bit is set it copies the nine ScorecardSettings flags into the switches, and when the view-model
 * bit is set it wires each switch to the view model's toggle callback with its ScorecardItem. Bit
 * 0x8, set only by invalidateAll, forces both sections, and the included toolbar binding is
 * invalidated, checked and executed alongside this one.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings;
import com.galtavel.golflogix.ui.scorecard.viewmodel.CustomizeScorecardViewModel;

public class ActivityCustomizeScorecardBindingImpl extends ActivityCustomizeScorecardBinding  {

    /**
     * Describes the single include: in the view at slot 1, a layout named toolbar from R.layout.d0
     * is placed in slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the array size passed to mapBindings, so slots run from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.d0});
        // Maps the view with id R.id.S to slot 12, which the constructor casts to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mRootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x8
     * before any rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree from root and returns a 13-entry array indexed as the
     * static tables and layout describe; that array feeds the other constructor.
     */
    public ActivityCustomizeScorecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: 9 chips, 5 fairway hit, 6 fairway bunkers, 4 GIR, 7
     * greenside bunkers, 10 penalties, 8 pitches, 3 putts, 2 score, 11 toolbar. The 1 passed to
     * super is the count of observed local fields, here only the toolbar at local id 0.
     */
    public ActivityCustomizeScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[9]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[5]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[6]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[4]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[7]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[10]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[8]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[3]
            , (com.galtavel.golflogix.ui.customwidget.CustomSwitch) bindings[2]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[11]
            );
        // mapBindings finds bound views by their tags; clearing each tag afterwards leaves these
        // views untagged.
        this.chipsSwitch.setTag(null);
        this.fairwayHitSwitch.setTag(null);
        this.fairwayBunkersSwitch.setTag(null);
        this.girSwitch.setTag(null);
        this.greensideBunkersSwitch.setTag(null);
        this.penaltiesSwitch.setTag(null);
        this.pitchesSwitch.setTag(null);
        this.puttsSwitch.setTag(null);
        this.scoreSwitch.setTag(null);
        this.mRootView = (android.widget.ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Registers the toolbar binding as contained in this one; executeBindings runs it after
        // its own work.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets the initial mask so the first rebind applies both settings and view model, even
        // while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every section of
                // executeBindings tests a mask that includes it (0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        // Passes the full invalidation down so the toolbar also rebinds on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; only otherwise is the toolbar binding asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry keyed by variable id: 20 goes to setSettings and 27 to setViewModel. Any
        // other id returns false, telling the caller the variable is not used by this layout, and
        // a value of the wrong type fails the cast.
        if (20 == variableId) {
            setSettings((ScorecardSettings) variable);
        }
        else if (27 == variableId) {
            setViewModel((CustomizeScorecardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ScorecardSettings Settings) {
        // The field is written before the bit is set, so a rebind that sees bit 0x2 reads the new
        // reference.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under id 20, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CustomizeScorecardViewModel ViewModel) {
        // Bit 0x4 is tested only by the listener section (mask 0xc), so a new view model leaves
        // the switches' checked state untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so anything the toolbar binding observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field counted in the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.galtavel.golflogix.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter running during this pass ORs its bit
            // into the fresh mask and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsShowFairwayHit = false;
        // The fields are read once into locals so the whole pass uses one settings object and one
        // view model.
        com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings settings = mSettings;
        kotlin.jvm.functions.Function2<java.lang.Boolean,com.galtavel.golflogix.core.ScorecardItem,kotlin.Unit> viewModelOnScorecardSettingToggled = null;
        boolean settingsShowPenalties = false;
        boolean settingsShowGreensideBunkers = false;
        boolean settingsShowChips = false;
        boolean settingsShowGIR = false;
        boolean settingsShowPitches = false;
        com.galtavel.golflogix.ui.scorecard.viewmodel.CustomizeScorecardViewModel viewModel = mViewModel;
        boolean settingsShowScore = false;
        boolean settingsShowPutts = false;
        boolean settingsShowFairwayBunkers = false;

        // Mask 0xa means settings (0x2) or full invalidation (0x8). With settings null every flag
        // stays false, so all nine switches are set unchecked.
        if ((dirtyFlags & 0xaL) != 0) {



                if (settings != null) {
                    // read settings.showFairwayHit
                    settingsShowFairwayHit = settings.getShowFairwayHit();
                    // read settings.showPenalties
                    settingsShowPenalties = settings.getShowPenalties();
                    // read settings.showGreensideBunkers
                    settingsShowGreensideBunkers = settings.getShowGreensideBunkers();
                    // read settings.showChips
                    settingsShowChips = settings.getShowChips();
                    // read settings.showGIR
                    settingsShowGIR = settings.getShowGIR();
                    // read settings.showPitches
                    settingsShowPitches = settings.getShowPitches();
                    // read settings.showScore
                    settingsShowScore = settings.getShowScore();
                    // read settings.showPutts
                    settingsShowPutts = settings.getShowPutts();
                    // read settings.showFairwayBunkers
                    settingsShowFairwayBunkers = settings.getShowFairwayBunkers();
                }
        }
        // Mask 0xc means view model (0x4) or full invalidation (0x8); a null view model leaves the
        // callback null, and that null is passed to each switch.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onScorecardSettingToggled
                    viewModelOnScorecardSettingToggled = viewModel.getOnScorecardSettingToggled();
                }
        }
        // Example: after setSettings alone dirtyFlags is 0x2, so 0x2 & 0xa is non-zero and this
        // runs, while 0x2 & 0xc is zero and the listener section is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged switch does not fire its change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipsSwitch, settingsShowChips);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fairwayHitSwitch, settingsShowFairwayHit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fairwayBunkersSwitch, settingsShowFairwayBunkers);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.girSwitch, settingsShowGIR);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.greensideBunkersSwitch, settingsShowGreensideBunkers);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.penaltiesSwitch, settingsShowPenalties);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pitchesSwitch, settingsShowPitches);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.puttsSwitch, settingsShowPutts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scoreSwitch, settingsShowScore);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Every switch gets the same callback paired with its own ScorecardItem, so the
            // receiver can tell which setting was toggled; how the pair is attached is up to
            // ViewBindingUtil.
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.chipsSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Chips);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.fairwayHitSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.FairwayHit);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.fairwayBunkersSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.FairwayBunkers);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.girSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Gir);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.greensideBunkersSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.GreensideBunkers);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.penaltiesSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Penalties);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.pitchesSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Pitches);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.puttsSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Putts);
            com.galtavel.golflogix.util.ViewBindingUtil.onCheckedChanged(this.scoreSwitch, viewModelOnScorecardSettingToggled, com.galtavel.golflogix.core.ScorecardItem.Score);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): settings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
