/*
 * Implements the search form binding by wiring an observable can-search flag to the search
 * button's enabled state and to a no-results text, and by routing search-button clicks to the
 * bound fragment. setCanSearch registers the ObservableBoolean as local field 0, so later value
 * changes come back through onFieldChange and onChangeCanSearch, which mark the same dirty bit the
 * setter does. executeBindings reads the bits set by the setters, the observer callback and
 * invalidateAll, and updates only the views whose inputs changed. Clicks go through
 * mSearchClickListener to dispatchClick, which looks up the fragment at click time, so setFragment
 * never has to touch a view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

public class FragmentDiningSearchFormViewBindingImpl extends FragmentDiningSearchFormViewBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five views found by id to slots 3 through 7 of the eight-slot bindings array; slots
     * 0, 1 and 2 are the tagged root, noResultsText and searchButton.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.K2, 3);
        sViewsWithIds.put(R.id.c3, 4);
        sViewsWithIds.put(R.id.H2, 5);
        sViewsWithIds.put(R.id.a3, 6);
        sViewsWithIds.put(R.id.b3, 7);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.TextView noResultsText;
    // listeners
    public final android.view.View.OnClickListener mSearchClickListener;

    public FragmentDiningSearchFormViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDiningSearchFormViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, canSearch, is
        // registered as field 0.
        super(bindingComponent, root, 1
            , (brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.searchButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noResultsText = (android.widget.TextView) bindings[1];
        this.noResultsText.setTag(null);
        setRootTag(root);
        // listeners
        mSearchClickListener = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, 0x8, which both the 0x9 and the 0x8 masks in
                // executeBindings match, so the button state and the click listener are applied
                // again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCanSearch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCanSearch(androidx.databinding.ObservableBoolean CanSearch, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is recorded but no mask in executeBindings tests it, because dispatchClick
            // reads the fragment when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setCanSearch(androidx.databinding.ObservableBoolean CanSearch) {
        // Registering under id 0 detaches any previously set observable and makes onFieldChange
        // case 0 fire when the new one changes; passing null only unregisters.
        updateRegistration(0, CanSearch);
        this.mCanSearch = CanSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 134 sent here is the same id that setVariable maps to setCanSearch, just as 69
        // belongs to setFragment.
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setSearchText(java.lang.String searchText) {
        // Only stores the string: no dirty bit or rebind request follows, and executeBindings
        // never reads it.
        this.mSearchText = searchText;
    }
    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (134 == variableId) {
                setCanSearch((androidx.databinding.ObservableBoolean) variable);
            }
            else if (69 == variableId) {
                setFragment((brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment) variable);
            }
            else if (21 == variableId) {
                setSearchText((java.lang.String) variable);
            }
            else {
                // Ids other than 134, 69 and 21 are rejected with false and leave every field
                // unchanged.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field member: Landroidx/databinding/ObservableBoolean;
        androidx.databinding.ObservableBoolean canSearch = this.mCanSearch;
        boolean canSearchValue = false;
        boolean cannotSearch = false;

        // 0x9 is the canSearch bit plus the invalidateAll bit. A null canSearch keeps
        // canSearchValue false, so the button is disabled and cannotSearch becomes true.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read canSearch.get()
                    if (canSearch != null) {
                        canSearchValue = canSearch.get();
                    }
                    // read !canSearch.get()
                    cannotSearch = !canSearchValue;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both outputs come from one boolean: if canSearch holds true, the button is enabled
            // and setExists receives false for noResultsText, and the reverse holds when it is
            // false.
            this.searchButton.setEnabled(canSearchValue);
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.noResultsText, cannotSearch);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once, so later canSearch changes do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchButton.setOnClickListener(mSearchClickListener);
        }
    }
    @Override
    public final void dispatchClick(int sourceId, android.view.View view) {
        brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.onSearchReservationsClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canSearch
        flag 1 (0x2L): Fragment
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
