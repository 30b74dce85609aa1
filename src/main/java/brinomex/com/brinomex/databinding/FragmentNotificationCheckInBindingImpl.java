/*
 * Binds a notification check-in screen to a NotificationCheckInViewModel through three LiveData
 * values. Loading swaps a loading image against a progress bar, displayRetry picks the action
 * button's text, and displayButton switches the button between VISIBLE and INVISIBLE. Each
 * LiveData, the view model and a full invalidate own one bit of mDirtyFlags: 0x1 loading, 0x2
 * retry, 0x4 button, 0x8 view model and 0x10 invalidate. A change only sets bits and requests a
 * rebind. executeBindings consumes the bits and, for each dirty group, re-reads the value,
 * re-registers its observer and writes the affected views.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentNotificationCheckInBindingImpl extends FragmentNotificationCheckInBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id: slot 4 is the app bar, 5 the toolbar, 6 the message text, 7 the
     * detail text and 8 the title text, matching the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y1, 4);
        sViewsWithIds.put(R.id.z1, 5);
        sViewsWithIds.put(R.id.j7, 6);
        sViewsWithIds.put(R.id.D1, 7);
        sViewsWithIds.put(R.id.C1, 8);
    }

    /**
     * The coordinator root, held from slot 0.
     */
    public final CoordinatorLayout mboundView0;

    public FragmentNotificationCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses nine slots: 0 root, 1 loading image, 2 progress bar and 3 action button are found
        // by binding tags, and slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentNotificationCheckInBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Three local fields, one per watched LiveData: loading 0, displayRetry 1 and
        // displayButton 2.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[4], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (MaterialToolbar) bindings[5]
            , (ProgressBar) bindings[2], (TextView) bindings[6]
            );
        // Only the views that receive bindings, plus the root, carry tags to clear.
        this.actionButton.setTag(null);
        this.loadingImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The first pass binds everything. With no view model, all three values unbox to false:
        // the loading image is VISIBLE, the progress bar GONE, the button INVISIBLE, and the
        // non-retry text is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every group mask (0x19, 0x1a and 0x1c), so one pass refreshes all
                // the views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the indexes given to updateLiveDataRegistration; a true result makes
        // the base class request a rebind, and unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDisplayRetry((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDisplayButton((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0, a whole-value change, is handled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplayRetry(LiveData<Boolean> DisplayRetry, int fieldId) {
        // Bit 0x2 is only in the retry mask 0x1a, so only the button text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplayButton(LiveData<Boolean> DisplayButton, int fieldId) {
        // Bit 0x4 is only in the button mask 0x1c, so only the button visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 199, the view model, is accepted; every other id returns false.
        if (199 == variableId) {
            setViewModel((NotificationCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NotificationCheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model re-reads and re-registers
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 199, the id setVariable uses for the view model.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null; each Boolean then
        // unboxes to false.
        String androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayRetryViewResourcesGetStringViewModelDisplayRetryH = null;
        NotificationCheckInViewModel viewModel = mViewModel;
        Boolean viewModelDisplayButtonGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonViewIVISIBLEGONE = 0;
        boolean castViewModelDisplayRetryGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelDisplayRetry = null;
        LiveData<Boolean> viewModelDisplayButton = null;
        boolean castViewModelDisplayButtonGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8 = 0;
        Boolean viewModelDisplayRetryGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Android = 0;
        Boolean viewModelLoadingGetValue = false;

        // 0x1f covers all five dirty bits; the three groups below are each tested on their own.
        if ((dirtyFlags & 0x1fL) != 0) {


                // For example, invalidateAll gives 0x10, which passes 0x19, 0x1a and 0x1c alike,
                // while a loading change gives 0x1, which passes only 0x19.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading();
                        }
                        // Registers the loading LiveData under local field 0; a null LiveData
                        // drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // A null loading value counts as false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // Records the chosen branch in the local flag copy only.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x1400L;
                        }
                        else {
                                dirtyFlags |= 0xa00L;
                        }
                    }


                    // while loading the image is hidden and the progress bar shown
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Android = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.GONE) : (View.VISIBLE));
                    // Both values come from the same flag with opposite results, so of the image
                    // and the progress bar exactly one is VISIBLE and the other GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.VISIBLE) : (View.GONE));
                }
                // The retry group runs on bit 0x2, 0x8 or 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayRetry
                            viewModelDisplayRetry = viewModel.getDisplayRetry();
                        }
                        // Local field 1 pairs with case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelDisplayRetry);


                        if (viewModelDisplayRetry != null) {
                            // read viewModel.displayRetry.getValue()
                            viewModelDisplayRetryGetValue = viewModelDisplayRetry.getValue();
                        }

                        // A null displayRetry value counts as false, which selects the non-retry
                        // text.
                        castViewModelDisplayRetryGetValue = ViewDataBinding.safeUnbox(viewModelDisplayRetryGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(castViewModelDisplayRetryGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // button text depends on whether a retry is offered
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayRetryViewResourcesGetStringViewModelDisplayRetryH = ((castViewModelDisplayRetryGetValue) ? (actionButton.getResources()) : (actionButton.getResources())).getString(((castViewModelDisplayRetryGetValue) ? (R.string.H) : (com.galtavel.golflogix.R.string.g)));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayButton
                            viewModelDisplayButton = viewModel.getDisplayButton();
                        }
                        // Local field 2 pairs with case 2 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelDisplayButton);


                        if (viewModelDisplayButton != null) {
                            // read viewModel.displayButton.getValue()
                            viewModelDisplayButtonGetValue = viewModelDisplayButton.getValue();
                        }

                        // A null displayButton value counts as false, which hides the button.
                        castViewModelDisplayButtonGetValue = ViewDataBinding.safeUnbox(viewModelDisplayButtonGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(castViewModelDisplayButtonGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // INVISIBLE rather than GONE, so a hidden button keeps its space in the
                        // layout; for example, true gives VISIBLE and false or null gives
                        // INVISIBLE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonViewIVISIBLEGONE = ((castViewModelDisplayButtonGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // The text was looked up with the button's resources: R.string.H when a retry is offered,
        // otherwise string g from a different R class.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayRetryViewResourcesGetStringViewModelDisplayRetryH);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonAndroidxDatabindingViewDataBindingSafeUnboxViewModelDisplayButtonViewIVISIBLEGONE);
        }
        // Both loading-driven views are written under one mask, so they always change together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Android);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8);
        }
    }
    // dirty flags, one bit per observed value
    public long mDirtyFlags = 0xffffffffffffffffL;
}
