/*
 * Wires the waitlist row's button to whichever listener was last set. The constructor creates one
 * click callback with source id 1 that routes back to dispatchClick. executeBindings attaches it
 * to the button only when the full-refresh bit 0x4 is set, which invalidateAll does. On a click,
 * dispatchClick reads mListener at that moment and calls onWaitListClicked, so replacing the
 * listener later needs no rebind of the button.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

public class ItemGolfTeeSheetWaitlistViewBindingImpl extends ItemGolfTeeSheetWaitlistViewBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ItemGolfTeeSheetWaitlistViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 view slots: the root LinearLayout at 0 and the button at 1; sViewsWithIds is null
        // because no extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGolfTeeSheetWaitlistViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // The callback must exist before the first executeBindings pass attaches it; sourceId 1 is
        // the value passed back to dispatchClick.
        mCallback1 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 leads to view work in executeBindings; the 0x2 bit from setListener is
                // cleared without touching the button, because the click path reads mListener
                // itself.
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
        // Id 108 routes to setItem, which only stores the value; id 68 routes to setListener.
        if (108 == variableId) {
            setItem((brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem) variable);
        }
        else if (68 == variableId) {
            setListener((brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem.OnWaitlistListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem Item) {
        this.mItem = Item;
    }
    @Override
    public void setListener(brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem.OnWaitlistListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy means a setListener(null) between the check and the call cannot cause a
        // NullPointerException; with no listener the click is ignored.
        brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem.OnWaitlistListener listener = mListener;

        if ((listener) != (null)) {
            listener.onWaitListClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
