/*
 * Writes title and description into two TextViews. Here title uses bit 0x1 and description uses
 * 0x2, the reverse of the empty-search item, and 0x4 forces a full refresh. Each setter sets its
 * bit and requests a rebind, and executeBindings writes only the matching views.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDiningUpdateDescViewBindingImpl extends ItemDiningUpdateDescViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    // pending-rebind bits; invalidateAll() marks everything dirty
    public long mDirtyFlags = -1L;
    
    public ItemDiningUpdateDescViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled, the root and two text views, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDiningUpdateDescViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Title is variable id 57 here, not the 190 used by the empty-search item, and
            // description is 34. A value of the wrong type throws ClassCastException.
            if (57 == variableId) {
                setTitle((String) variable);
            }
            else if (34 == variableId) {
                setDescription((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // Stores the value, sets bit 0x1, notifies property 57 and requests a rebind.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        // Stores the value, sets bit 0x2, notifies property 34 and requests a rebind.
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // The flags are copied and cleared under the lock, so updates that arrive mid-pass
            // leave bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String description = this.description;

        // Example: after only setDescription, dirtyFlags is 0x2. Since 0x2 & 0x5 = 0, the title is
        // left alone, and since 0x2 & 0x6 = 0x2, the description is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
}
