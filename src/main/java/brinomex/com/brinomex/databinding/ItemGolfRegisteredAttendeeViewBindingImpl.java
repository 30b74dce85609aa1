/*
 * Fills the two text views of the registered-attendee row from firstName and secondName. Each
 * setter stores its string, sets its dirty bit and requests a rebind. executeBindings clears the
 * bits under the lock and rewrites only the views whose bit, or the full bit 0x4, was set. Neither
 * value is observed, so onFieldChange always returns false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGolfRegisteredAttendeeViewBindingImpl extends ItemGolfRegisteredAttendeeViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * No id-mapped views: the three slots come from binding tags only, with 0 the root, 1
     * firstText and 2 secondText.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    public ItemGolfRegisteredAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGolfRegisteredAttendeeViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields because neither variable is an observable.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks executeBindings tests, so a full invalidation rewrites both
                // texts.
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
        if (191 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (122 == variableId) {
            setSecondName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondName(java.lang.String SecondName) {
        this.secondName = SecondName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setFirstName(java.lang.String FirstName) {
        this.firstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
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
        java.lang.String firstName = this.firstName;
        java.lang.String secondName = this.secondName;
        // Example: after setSecondName alone the bits are 0x2; 0x2 & 0x5 is 0, so firstText is
        // skipped and only secondText, through mask 0x6, is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): firstName
        flag 1 (0x2L): secondName
        flag 2 (0x4L): null
    flag mapping end*/
}
