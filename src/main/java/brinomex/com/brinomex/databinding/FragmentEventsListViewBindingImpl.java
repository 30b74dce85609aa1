/*
 * Binds the events list layout to two variables: a CcRecyclerAdapter applied to the RecyclerView,
 * and an ObservableBoolean that shows or hides the TextView at slot 2. Each setter stores its
 * value, sets its dirty bit and requests a rebind. setShowEmpty also registers the observable as
 * local field 0, so later changes to its value come back through onFieldChange and set the same
 * bit. executeBindings reads and clears the bits under the lock and reapplies only the parts whose
 * bit, or the full-refresh bit, is set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView;

public class FragmentEventsListViewBindingImpl extends FragmentEventsListViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by view id. Slots 0 to 2 are the root, the RecyclerView and the
        // TextView, and the constructor clears their tags.
        sViewsWithIds.put(brinomex.com.brinomex.R.id.J3, 3);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.K3, 4);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.j7, 5);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.J6, 6);
        sViewsWithIds.put(brinomex.com.brinomex.R.id.H2, 7);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public FragmentEventsListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEventsListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the showEmpty observable.
        super(bindingComponent, root, 1
            , (GolfStringClubPickerView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full refresh and replaces all pending bits, so the first pass
                // applies both the adapter and the visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and id 154 goes to setShowEmpty. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else if (154 == variableId) {
            setShowEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty) {
        // Registering before storing moves the change listener from any previous observable to the
        // new one under field id 0.
        updateRegistration(0, ShowEmpty);
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // Only field id 0 sets the showEmpty bit. Any other id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean showEmpty = mShowEmpty;
        boolean showEmptyShowEmptyBoolean = false;

        // Example: toggling showEmpty sets only 0x1. Then 0x1 & 0x6 is zero, so the adapter is
        // left alone, while 0x1 & 0x5 is non-zero, so the TextView visibility is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null observable counts as false, so setShowView receives false when no value has
            // been set.
            if (showEmpty != null) {
                showEmptyShowEmptyBoolean = showEmpty.get();
            }

            brinomex.com.brinomex.util.CcBinding.setShowView(this.mboundView2, showEmptyShowEmptyBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmpty
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
