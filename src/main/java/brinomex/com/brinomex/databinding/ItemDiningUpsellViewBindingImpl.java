/*
 * Binds a layout made of a root ConstraintLayout and one Button, and sends button clicks to a
 * DiningUpsellListener. The constructor captures both views, creates one click callback with
 * source id 1 and calls invalidateAll, so the first executeBindings attaches that callback to the
 * button. setListener, or setVariable with id 101, only stores the listener and marks bit 0x1.
 * Because dispatchClick reads mListener at click time, a new listener takes effect without the
 * callback being reattached.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.common.DiningUpsellListItem;

public class ItemDiningUpsellViewBindingImpl extends ItemDiningUpsellViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the listener changed and 0x2 means a full rebind. The starting
     * all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final Button mboundView1;
    // listener
    public final View.OnClickListener mCallback1;

    public ItemDiningUpsellViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the view array for index 0, the root, and index 1, the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDiningUpsellViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (101 == variableId) {
            setListener((DiningUpsellListItem.DiningUpsellListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(DiningUpsellListItem.DiningUpsellListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Only the full-rebind bit attaches the callback. A listener-only change gives 0x1 & 0x2
        // == 0 and skips this, and the callback stays attached from the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // Called by the generated click callback of the button.
    @Override
    public final void dispatchClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference. With no listener set, a click does nothing.
        DiningUpsellListItem.DiningUpsellListener listener = mListener;
        if (listener != null) {
            listener.onDiningUpsellClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
