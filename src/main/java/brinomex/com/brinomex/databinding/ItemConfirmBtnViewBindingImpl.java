/*
 * Binds the confirm button. setCount and setClickListener store their value, set bit 0x2 or 0x1
 * under the lock, notify observers and request a rebind, and executeBindings then applies only the
 * changed parts. The count is unboxed before it is passed to setText. The listener is wrapped in
 * one cached OnClickListenerImpl that forwards clicks to onConfirmClicked. Bit 0x4 marks a full
 * rebind and is the only bit invalidateAll sets.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.ui.common.ConfirmButtonItem;

public class ItemConfirmBtnViewBindingImpl extends ItemConfirmBtnViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public OnClickListenerImpl mClickListenerBindingListener;


    public ItemConfirmBtnViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps a single view, the button, at slot 0. No id-only views or includes are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemConfirmBtnViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x5 and 0x6, include 0x4, so the first pass sets
                // both the listener and the text.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 68 selects the listener and 186 the count. Any other id returns false without
        // touching the flags.
        if (68 == variableId) {
            setClickListener((ConfirmButtonItem.ClickListener) variable);
        } else {
            if (186 != variableId) {
                return false;
            }
            setCount((Integer) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setClickListener(ConfirmButtonItem.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmButtonItem.ClickListener ClickListener = mClickListener;
        Integer count = mCount;
        OnClickListenerImpl androidViewViewOnClickListenerClickListenerAndroidxDatabindingViewDataBindingSafeUnboxCount = null;
        int countSafeUnbox = 0;

        // Example: setCount alone leaves the snapshot at 0x2. 0x2 & 0x5 is zero, so the attached
        // listener stays; 0x2 & 0x6 is nonzero, so only the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ClickListener != null) {
                    // read ClickListener::onConfirmClicked
                    androidViewViewOnClickListenerClickListenerAndroidxDatabindingViewDataBindingSafeUnboxCount = (((mClickListenerBindingListener == null) ? (mClickListenerBindingListener = new OnClickListenerImpl()) : mClickListenerBindingListener).setValue(ClickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null count into 0.
                countSafeUnbox = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidxDatabindingViewDataBindingSafeUnboxCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setText(countSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ConfirmButtonItem.ClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise. A null ClickListener therefore
         * clears the button's click handler instead of installing a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(ConfirmButtonItem.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the delegate's onConfirmClicked.
            this.value.onConfirmClicked(arg0); 
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
