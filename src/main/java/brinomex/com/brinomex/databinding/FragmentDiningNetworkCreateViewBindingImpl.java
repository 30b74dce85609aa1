/*
 * Binds the create layout: the keyword fills one TextView, the negated empty-state flag goes to
 * ViewKt.setExists for another, the submit flag enables the find button, and the button's clicks
 * reach the filter fragment. Each setter records its value, ORs a bit into mDirtyFlags (emptyState
 * 0x1, submitEnabled 0x2, filterFragment 0x8, keyword 0x10; full refresh 0x20) and requests a
 * rebind. The two ObservableBoolean setters also register the object in local field slot 0 or 1,
 * so a later change inside it comes back through onFieldChange and sets the same bit.
 * executeBindings snapshots and clears the flags and updates only the views whose bits are set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

/**
 * Implements the click Listener so the wrapper built in the constructor can call
 * dispatchClick.
 */
public class FragmentDiningNetworkCreateViewBindingImpl extends FragmentDiningNetworkCreateViewBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are looked up by id into slots 4 to 7; slots 0 to 3 (root, two text views,
        // button) are found by tag, which the constructor then clears.
        sViewsWithIds.put(R.id.K2, 4);
        sViewsWithIds.put(R.id.L2, 5);
        sViewsWithIds.put(R.id.a3, 6);
        sViewsWithIds.put(R.id.W2, 7);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentDiningNetworkCreateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, text views 1 and 2, button 3, app bar 4, toolbar 5, spinner 6, form
        // spinner view 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkCreateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observer slot each to emptyState (0) and submitEnabled
        // (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.Button) bindings[3]
            , (brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        this.findButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Built once with source id 1, which dispatchClick receives. It is attached to
        // the button only on a full refresh.
        mCallback1 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone; every mask in executeBindings includes 0x20, so this
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are 131, 94, 69, 14 and 21; any other id returns false.
        if (131 == variableId) {
            setEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (94 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setFilterFragment((brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment) variable);
        }
        else if (14 == variableId) {
            setSubmitEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (21 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable androidx.databinding.ObservableBoolean EmptyState) {
        // Registering first swaps the observer on slot 0 from the previous object to this one, or
        // drops it for null, so the old object's changes stop marking this binding dirty.
        updateRegistration(0, EmptyState);
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(@Nullable androidx.databinding.ObservableBoolean SubmitEnabled) {
        // Same swap on slot 1 for the submit flag.
        updateRegistration(1, SubmitEnabled);
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFilterFragment(@Nullable brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment FilterFragment) {
        this.mFilterFragment = FilterFragment;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings; dispatchClick reads the fragment when
            // a click arrives, so a new fragment needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x10 is checked by the 0x30 mask that sets the keyword text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for emptyState, 1 for submitEnabled;
        // returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmitEnabled(androidx.databinding.ObservableBoolean SubmitEnabled, int fieldId) {
        // Only fieldId 0, the whole-object change ObservableBoolean reports on set, marks the bit;
        // returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        // Same rule as onChangeSubmitEnabled, but for bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        androidx.databinding.ObservableBoolean emptyState = mEmptyState;
        androidx.databinding.ObservableBoolean submitEnabled = mSubmitEnabled;
        // Defaults used when an observable is null: a null emptyState reads as false, so its
        // negation passes true to setExists.
        boolean emptyState_get = false;
        java.lang.String keyword = mKeyword;
        boolean submitEnabled_get = false;
        boolean emptyStateGetEmpty = false;

        // 0x21 is emptyState 0x1 plus refresh 0x20; when emptyState holds true, get() is true, the
        // negation is false, and false goes to setExists for mboundView2.
        if ((dirtyFlags & 0x21L) != 0) {
                if (emptyState != null) {
                    // read emptyState.get()
                    emptyState_get = emptyState.get();
                }
                // read !emptyState.get()
                emptyStateGetEmpty = !emptyState_get;
        }
        // A null submitEnabled leaves submitEnabled_get false, so the find button is disabled.
        if ((dirtyFlags & 0x22L) != 0) {
                if (submitEnabled != null) {
                    // read submitEnabled.get()
                    submitEnabled_get = submitEnabled.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.findButton.setEnabled(submitEnabled_get);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.findButton.setOnClickListener(mCallback1);
        }
        // 0x30 is keyword 0x10 plus refresh 0x20; a null keyword is passed to
        // TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keyword);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.mboundView2, emptyStateGetEmpty);
        }
    }
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment filterFragment = mFilterFragment;
        boolean filterFragmentJavaLangObjectNull = false;

        // The fragment is read at click time, so one set after the last pass still gets the click;
        // with none set, the click does nothing.
        filterFragmentJavaLangObjectNull = (filterFragment) != (null);
        if (filterFragmentJavaLangObjectNull) {
            filterFragment.onFindReservationClicked();
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): submitEnabled
        flag 3 (0x8L): filterFragment
        flag 4 (0x10L): keyword
        flag 5 (0x20L): null
    flag mapping end*/
}
