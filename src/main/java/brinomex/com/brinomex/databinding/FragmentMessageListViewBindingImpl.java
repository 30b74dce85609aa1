/*
 * Keeps the views of a message-list screen in step with a MessagesViewModel. A loading LiveData
 * sets the progress bar's visibility, and an empty-state LiveData is handed to
 * CcBinding.setShowView for a text view. Three things set bits in mDirtyFlags and ask for a
 * rebind: setting the view model, calling invalidateAll, or a change in either observed LiveData.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x1 stands for loading, 0x2 for empty state, 0x8 for a new view model and 0x10 for a
 * full invalidate.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.messages.MessagesViewModel;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentMessageListViewBindingImpl extends FragmentMessageListViewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 3 and, on the next line, the recycler view to slot 4, matching
        // the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.k5, 3);
        sViewsWithIds.put(R.id.j5, 4);
    }

    public final TextView mboundView1;

    public FragmentMessageListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree into 5 slots: 0 is the coordinator root, 1 the text view and 2
        // the progress bar, all found by tags; slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentMessageListViewBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The 2 is the count of local observable fields: loading is field 0 and empty state is
        // field 1.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2], (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[3]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are captured.
        this.progressBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.coordinatorLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view before any view model is set;
        // with no view model, loading unboxes to false and the progress bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone matches every mask tested in
                // executeBindings (0x1b, 0x19 and 0x1a), so the whole binding runs on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        // Schedules a later executeBindings pass rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for executeBindings, which resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0 is the loading
        // LiveData and 1 the empty-state LiveData; other ids give false. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowEmptyState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 means the whole observed value changed, which is how a LiveData update
        // arrives; any other id is left unhandled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmptyState(MutableLiveData<Boolean> ShowEmptyState, int fieldId) {
        // Bit 0x2 is only in the empty-state mask 0x1a, so this change leaves the progress bar
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 carries the adapter and 199 the view model; any other id returns false, so
        // the caller knows it was not taken.
        if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else if (199 == variableId) {
            setViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(CcRecyclerAdapter Adapter) {
        // Stores the adapter only; unlike setViewModel, it sets no dirty bit and asks for no
        // rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the loading and empty-state masks, so a new view model re-reads
            // and re-registers both of its LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 199, the same id setVariable uses for the view model.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while views are written
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: both booleans stay
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoolean0 = false;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelShowEmptyState = null;
        MessagesViewModel viewModel = mViewModel;
        Boolean viewModelShowEmptyStateGetValue = false;
        Boolean viewModelIsLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x1b is the union of every bit these bindings depend on; if none is set, nothing is
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {


                // For example, a loading change alone gives flags 0x1, which passes 0x19 but not
                // 0x1a, so only this branch and the progress bar run.
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null view model the LiveData stays null, and the bar ends up
                        // GONE.
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Registers this binding as observer of the loading LiveData under local
                        // field 0, replacing whatever was registered there; a null LiveData just
                        // removes the old observer.
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }

                        // safeUnbox turns a null value into false, so an unset loading value
                        // counts as not loading.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // Records which visibility branch was taken, in the local copy of the flags
                    // only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // the progress bar is shown only while loading
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.VISIBLE) : (View.GONE));
                }
                // Passes on bit 0x2, 0x8 or 0x10: an empty-state change, a new view model or a
                // full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showEmptyState
                            viewModelShowEmptyState = viewModel.getShowEmptyState();
                        }
                        // Local field 1 pairs with case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelShowEmptyState);


                        if (viewModelShowEmptyState != null) {
                            // read viewModel.showEmptyState.getValue()
                            viewModelShowEmptyStateGetValue = viewModelShowEmptyState.getValue();
                        }

                        // A null empty-state value is passed on as false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBoolean0 = ViewDataBinding.safeUnbox(viewModelShowEmptyStateGetValue);
                }
        }
        // Views are written only after all values are computed, and each view only when its own
        // mask matches, so an unrelated change leaves it untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingView8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the empty-state flag to CcBinding.setShowView for the text view in slot 1.
            CcBinding.setShowView(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelBoolean0);
        }
    }
    // dirty flags, one bit per observed value
    public long mDirtyFlags = 0xffffffffffffffffL;
}
