/*
 * Shows the empty-search item by writing title and message into two TextViews. Each setter stores
 * its string, sets one bit (0x1 for message, 0x2 for title) and requests a rebind. executeBindings
 * then writes each view whose own bit or the full-refresh bit 0x4 is set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDiningSearchEmptyItemViewBindingImpl extends ItemDiningSearchEmptyItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    // pending-rebind bits; invalidateAll() marks everything dirty
    public long mDirtyFlags = -1L;
    
    public ItemDiningSearchEmptyItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: the root and two text views, all found by their binding tags,
        // since no ids map through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDiningSearchEmptyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no updateRegistration call happens and onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set by no setter; both view blocks test it, so it forces a full refresh.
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
            // Id 190 goes to title and 84 to message. Other ids return false, and a non-String
            // value throws ClassCastException at the cast.
            if (190 == variableId) {
                setTitle((String) variable);
            }
            else if (84 == variableId) {
                setMessage((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // Stores the value, sets bit 0x2, notifies property 190 and requests a rebind; the
        // TextView changes only in executeBindings.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered in this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = this.message;
        String title = this.title;

        // Example: after only setMessage, dirtyFlags is 0x1. Since 0x1 & 0x6 = 0, the title is
        // skipped, and since 0x1 & 0x5 = 0x1, the message is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
}
