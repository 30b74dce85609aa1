/*
 * Shows one DiningNetworkRestaurantTimeListItem on a Button. setItem, or setVariable with id 108,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later copies the
 * item's availability into the button's enabled state and its time's display text into the button
 * label. The bits in mDirtyFlags are the only shared state, and they are read and changed under
 * the instance lock so that a set made during a pass is kept for the next one. invalidateAll sets
 * bit 0x2, which forces the same writes without a new item.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantTimeListItem;

public class ItemDiningNetworkTimeCardViewBindingImpl extends ItemDiningNetworkTimeCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDiningNetworkTimeCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the button is the only view this binding captures.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDiningNetworkTimeCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes the button even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a non-item object passed with id 108 fails the cast.
        if (108 == variableId) {
            setItem((DiningNetworkRestaurantTimeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DiningNetworkRestaurantTimeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setItem that runs
            // during this pass sets its bit again rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeTimeDisplay = null;
        boolean itemAvailable = false;
        brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantTimeListItem item = mItem;

        // Mask 0x3 covers both bits, so the test passes after setItem alone (flags 0x1) or after
        // invalidateAll (0x2). With a null item or a null time the defaults stay, so the button
        // ends up disabled and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.time
                    brinomex.com.brinomex.models.dining.DiningTime itemTime = item.getTime();
                    // read item.available
                    itemAvailable = item.getAvailable();


                    if (itemTime != null) {
                        // read item.time.timeDisplay
                        itemTimeTimeDisplay = itemTime.getTimeDisplay();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setEnabled(itemAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemTimeTimeDisplay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
