/*
 * Writes the label string onto the card's Button. setLabel sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings writes the text when either bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDiningTimeCardViewBindingImpl extends ItemDiningTimeCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // pending-rebind bits; invalidateAll() marks everything dirty
    public long mDirtyFlags = -1L;

    public ItemDiningTimeCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is filled, because the root view is itself the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDiningTimeCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        // Clears the tag that marked the button for binding lookup.
        this.labelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used by no setter and exists only to force a full refresh.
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
            // Id 188 is the only variable here; any other id returns false.
            if (188 == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        // Stores the label, sets bit 0x1, notifies property 188 and requests a rebind.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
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
        String label = this.label;

        // 0x3 covers both the label bit and the full-refresh bit. A null label gives the button
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelButton, label);
        }
    }
}
