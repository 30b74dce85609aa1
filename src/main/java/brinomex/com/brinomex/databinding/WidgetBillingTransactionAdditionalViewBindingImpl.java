/*
 * Writes a primary and a secondary string into two text views. Each setter stores its value, sets
 * its own bit (0x1 or 0x2), notifies the change and requests a rebind. executeBindings() takes and
 * clears the bits and rewrites only the matching views. invalidateAll() sets the rebind bit 0x4,
 * which both masks contain, so the first pass after construction fills both views.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WidgetBillingTransactionAdditionalViewBindingImpl extends WidgetBillingTransactionAdditionalViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null id map, mapBindings fills the three slots without any id-based lookups.
        sViewsWithIds = null;
    }


    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView primaryView;
    public final TextView secondaryView;

    public WidgetBillingTransactionAdditionalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WidgetBillingTransactionAdditionalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view arguments, so every view this class writes lives in its own
        // final fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryView = (android.widget.TextView) bindings[1];
        this.primaryView.setTag(null);
        this.secondaryView = (android.widget.TextView) bindings[2];
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind bit, included in both masks in executeBindings().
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
        // Ids 190 and 125 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (190 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(java.lang.String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(java.lang.String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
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
        java.lang.String primaryText = null;
        java.lang.String secondaryText = null;

        primaryText = mPrimaryText;
        secondaryText = mSecondaryText;

        // 0x5 is primaryText's bit plus the rebind bit. For example, after setSecondaryText alone
        // dirtyFlags is 0x2: this check fails, while the 0x6 check below passes, so only the
        // secondary view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): null
    flag mapping end*/
}
