/*
 * Wires one Button in a LinearLayout row to the listener variable through a single click callback
 * built in the constructor with id 1. executeBindings attaches that callback only when the
 * full-refresh bit 0x2 is set. Because the callback reads the current listener at click time,
 * setListener only has to store the value and mark bit 0x1. dispatchClick, the Listener method
 * this class implements for the callback, calls onClick when a listener is set and otherwise does
 * nothing.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTrustedAddNetworkMemberListItemBindingImpl extends ItemTrustedAddNetworkMemberListItemBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The button whose clicks are forwarded to the listener.
     */
    @NonNull
    public final android.widget.Button mboundView1;
    /**
     * Built once, so every rebind reuses the same click listener instead of creating a new one.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemTrustedAddNetworkMemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the Button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTrustedAddNetworkMemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so it already exists when the
        // first executeBindings attaches it.
        mCallback1 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, and it is the one that attaches
                // the click callback.
                mDirtyFlags = 0x2L;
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
        // Only id 101 is declared; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (101 == variableId) {
            setListener((brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem.AddNetworkMemberListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem.AddNetworkMemberListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 records the change, but no view needs rewriting because the callback reads
            // the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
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
        // Example: after construction the flags are 0x2, so the button gets mCallback1; a later
        // setListener leaves the flags at 0x1, and 0x1 & 0x2 is zero, so the button keeps the same
        // callback.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because this binding owns only one callback, created with id 1; the
     * clicked view is not used either.
     */
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // Read the listener once so a concurrent change cannot null it between check and call.
        brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem.AddNetworkMemberListener listener = this.listener;

        boolean listenerOnClickJavaLangObjectNull = false;
        listenerOnClickJavaLangObjectNull = (listener) != (null);
        // If no listener is set, the click is ignored.
        if (listenerOnClickJavaLangObjectNull) {
            listener.onClick();
        }
    }
    // Bits of the bindings that still have to be applied; all bits set means everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
