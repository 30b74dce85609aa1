/*
 * Binds the scorecard screen and routes its two button clicks to the view model. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind, and executeBindings snapshots
 * the mask and updates only the affected parts. Palette (0x8) colours the tab layout and next-hole
 * button. The view model or its nextHoleToPlay LiveData (0x10, 0x1) formats the button text, and
 * the view model or its isEditMode LiveData (0x10, 0x4) shows or hides both buttons. Bit 0x20, set
 * only by invalidateAll, also attaches the click listeners, whose callbacks arrive in
 * _internalCallbackOnClick with source ids 1 and 2.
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
import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel;
import com.galtavel.golflogix.util.ColorPalette;

public class ActivityScorecardBindingImpl extends ActivityScorecardBinding implements com.galtavel.golflogix.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits in the root (slot 0) and lands in slot 4, and R.id.a2 maps the
        // pager to slot 5, giving six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.d0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mPlayNextHoleListener;
    /**
     * Both listeners are built once in the constructor and are set on the buttons only when bit
     * 0x20 is present.
     */
    @Nullable
    public final android.view.View.OnClickListener mEndRoundListener;
    /**
     * All ones at first; the constructor's invalidateAll replaces this with 0x20 before any
     * rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScorecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: nextHoleToPlay LiveData (0), toolbar (1) and isEditMode
        // LiveData (2). Slots: 1 end round, 2 next hole, 3 tabs, 4 toolbar, 5 pager.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.galtavel.golflogix.databinding.ToolbarBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.endRoundButton.setTag(null);
        this.playNextHoleButton.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tabLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mPlayNextHoleListener = new com.galtavel.golflogix.generated.callback.OnClickListener(this, 2);
        // The int given to each listener is the source id passed back to _internalCallbackOnClick:
        // 1 for end round, 2 for play next hole.
        mEndRoundListener = new com.galtavel.golflogix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every section mask (0x28, 0x31, 0x34) and alone gates the
                // listener section, so assigning it replays everything.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 2 goes to setPalette and 27 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setPalette((ColorPalette) variable);
        }
        else if (27 == variableId) {
            setViewModel((ScorecardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPalette(@Nullable ColorPalette Palette) {
        this.mPalette = Palette;
        synchronized(this) {
            // Bit 0x8 reaches only the palette sections (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScorecardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x34, so a new view model re-reads nextHoleToPlay and
            // isEditMode and re-registers the observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner also governs the LiveData observers that executeBindings registers through
        // this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 and 2 are the LiveData registered in
        // executeBindings, and 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextHoleToPlay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.galtavel.golflogix.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextHoleToPlay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextHoleToPlay, int fieldId) {
        // A value change on nextHoleToPlay sets 0x1, which re-runs only the text section (mask
        // 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.galtavel.golflogix.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        // A change on isEditMode sets 0x4, which re-runs only the visibility section (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so bits set by setters or observers during this pass
            // trigger a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditModeUnboxed = false;
        java.lang.Integer viewModelNextHoleToPlayGetValue = null;
        int palettePrimaryColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNextHoleToPlay = null;
        java.lang.Boolean viewModelEditModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        com.galtavel.golflogix.util.ColorPalette palette = mPalette;
        int viewModelEditModeVisibility = 0;
        java.lang.String playNextHoleButtonText = null;
        com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel viewModel = mViewModel;

        // The colour code is parsed once here and reused for both the button tint and the tab
        // background below.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String palettePrimaryColorCode = null;
            if (palette != null) {
                // read palette.primaryColorCode
                palettePrimaryColorCode = palette.getPrimaryColorCode();
            }


            // read android.graphics.Color.parseColor(palette.primaryColorCode)
            palettePrimaryColor = android.graphics.Color.parseColor(palettePrimaryColorCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextHoleToPlay
                    viewModelNextHoleToPlay = viewModel.getNextHoleToPlay();
                }
                // Registers nextHoleToPlay under local id 0, replacing any earlier LiveData there;
                // a null here, as with no view model, drops the registration.
                updateLiveDataRegistration(0, viewModelNextHoleToPlay);


                if (viewModelNextHoleToPlay != null) {
                    // read viewModel.nextHoleToPlay.getValue()
                    viewModelNextHoleToPlayGetValue = viewModelNextHoleToPlay.getValue();
                }

                // read String.format(R.string.E, viewModel.nextHoleToPlay.getValue())
                playNextHoleButtonText = java.lang.String.format(this.playNextHoleButton.getResources().getString(R.string.E), viewModelNextHoleToPlayGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelEditMode = viewModel.isEditMode();
                }
                // Registers isEditMode under local id 2, replacing the earlier one each time this
                // section runs.
                updateLiveDataRegistration(2, viewModelEditMode);


                if (viewModelEditMode != null) {
                    // read viewModel.isEditMode.getValue()
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
                viewModelEditModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelEditModeUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                viewModelEditModeVisibility = (viewModelEditModeUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on the first rebind and
        // after any later full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.endRoundButton.setOnClickListener(mEndRoundListener);
            this.playNextHoleButton.setOnClickListener(mPlayNextHoleListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both buttons share one visibility: shown in edit mode, gone otherwise.
            this.endRoundButton.setVisibility(viewModelEditModeVisibility);
            this.playNextHoleButton.setVisibility(viewModelEditModeVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // setBackgroundTintList exists only from API 21. Below that, the button keeps its own
            // background while the tab layout is still coloured.
            if (getBuildSdkInt() >= 21) {
                this.playNextHoleButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(palettePrimaryColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(palettePrimaryColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNextHoleButton, playNextHoleButtonText);
        }
        // The toolbar runs on every pass, after this binding's own updates.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEndRound();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source id 2 comes from the play-next-hole listener created in the
                    // constructor.
                    viewModel.onPlayNextHole();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nextHoleToPlay
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isEditMode
        flag 3 (0x8L): palette
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
