/*
 * Binds the saved-clubs screen: the adapter goes to the recycler view, and the showEmpty flag
 * toggles four views between the list state and the empty state. setShowEmpty registers the
 * ObservableBoolean in observer slot 0, so a later value change also reaches onChangeShowEmpty and
 * sets dirty bit 0x1. executeBindings snapshots the flags, derives the flag and its inverse, and
 * updates only the groups whose bits are set. Full rebind is 0x4, and it is included in both
 * masks.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public class FragmentClubSavedBindingImpl extends FragmentClubSavedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title text (slot 5) and primary button (slot 6) are found by id because they have no
        // expressions; the constructor reads them as bindings[5] and bindings[6].
        sViewsWithIds.put(R.id.m5, 5);
        sViewsWithIds.put(R.id.y3, 6);
    }

    public final ConstraintLayout mboundView0;
    // dirty bits: 0x1 showEmpty, 0x2 adapter, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public FragmentClubSavedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, five tagged views in slots 1 to 5, and the id-mapped view in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentClubSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 allocates a single observer slot, which setShowEmpty uses for the ObservableBoolean.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.secondaryButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit, so the first executeBindings passes both the 0x5 and 0x6
            // masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the adapter and id 154 to showEmpty; any other id returns false.
        if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else if (154 == variableId) {
            setShowEmpty((ObservableBoolean) variable);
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
        // Registering before the field is stored moves the slot-0 listener off any previous
        // ObservableBoolean. Without this, toggling the old instance would still mark the binding
        // dirty.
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
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // An ObservableBoolean reports a set with fieldId 0, the whole-object change. Returning
        // true tells the library to schedule a rebind.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean showEmpty = mShowEmpty;

        boolean showEmptyEmpty = false;
        boolean showEmptyInverseEmpty = false;

        // A null showEmpty counts as false. For example, showEmpty true passes true to the
        // secondary button and subtitle and false to the empty layout and recycler view; false
        // reverses every one of the four.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (showEmpty != null) {
                        showEmptyEmpty = showEmpty.get();
                    }

                    showEmptyInverseEmpty = !showEmptyEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setShowView(this.secondaryButton, showEmptyEmpty);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.emptyLayout, showEmptyInverseEmpty);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.subtitleText, showEmptyEmpty);
            brinomex.com.brinomex.util.CcBinding.setShowView(this.recyclerView, showEmptyInverseEmpty);
        }
        // 0x6 is the adapter bit 0x2 or the full rebind. A showEmpty toggle alone (0x1) does not
        // reattach the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.recyclerview.widget.RecyclerView viewBase = this.recyclerView;
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(viewBase, adapter);
        }
    }
}
