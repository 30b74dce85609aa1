/*
 * Binds one value of a NotificationChooseCheckInViewModel, its loading LiveData, to a progress
 * bar's visibility; the other views are only captured. mDirtyFlags uses 0x1 for a loading change,
 * 0x2 for a new view model and 0x4 for a full invalidate. executeBindings refreshes the bar
 * whenever any of these bits is set. isLoading is reached through a BaseViewModel local, so for
 * this class to compile, the view model type must extend BaseViewModel.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.mvvm.BaseViewModel;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentNotificationChooseCheckInBindingImpl extends FragmentNotificationChooseCheckInBinding  {

    /**
     * There are no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id: slot 2 is the app bar, 3 the toolbar, 4 the message text, 5 the title
     * text, 6 the action button and 7 the subtitle button, matching the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y1, 2);
        sViewsWithIds.put(R.id.z1, 3);
        sViewsWithIds.put(R.id.j7, 4);
        sViewsWithIds.put(R.id.A1, 5);
        sViewsWithIds.put(R.id.E1, 6);
        sViewsWithIds.put(R.id.B1, 7);
    }

    public final CoordinatorLayout mboundView0;

    public FragmentNotificationChooseCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses eight slots: 0 root and 1 progress bar are found by tags, and slots 2 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentNotificationChooseCheckInBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // One local field, the loading LiveData at index 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[7]
            , (MaterialToolbar) bindings[3], (AppCompatButton) bindings[6], (ProgressBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the progress bar were tagged, so only their tags are cleared.
        this.progressBar.setTag(null);

        setRootTag(root);
        // The first pass runs with no view model, so loading unboxes to false and the bar starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest of the three bits and alone passes the 0x7 test.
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
        // Only local field 0 exists, so every other id returns false; a true result requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only a whole-value change, fieldId 0, marks loading dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 199, the view model, is accepted.
        if (199 == variableId) {
            setViewModel((NotificationChooseCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NotificationChooseCheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new view model re-reads loading and re-registers its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Androidv1View8View8View0 = 0;
        // Widened to BaseViewModel; isLoading is called through that type.
        BaseViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x7 is every bit, so any dirty state re-reads loading.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading();
                        }
                        // Registers the loading LiveData under local field 0; a null LiveData
                        // drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelLoading);


                        // Starts as null when there is no LiveData, and safeUnbox maps that null
                        // to false.
                        Boolean viewModelLoadingGetValue = null;
                        if (viewModelLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // Records the branch in the local flag copy only.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // the progress bar is shown only while loading
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Androidv1View8View8View0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setting a view model whose loading is true gives flags 0x2, which passes
        // 0x7, so the bar is VISIBLE; a later change to false gives 0x1, so the bar is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8Androidv1View8View8View0);
        }
    }
    // dirty flags, one bit per observed value
    public long mDirtyFlags = 0xffffffffffffffffL;
}
