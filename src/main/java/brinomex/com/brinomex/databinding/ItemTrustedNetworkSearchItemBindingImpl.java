/*
 * Fills the search row. setEmail and setModel store a value, mark bit 0x1 or 0x2 and request a
 * rebind. executeBindings snapshots and clears the flags, then writes the model's normal name to
 * nameView and the email to emailView. Because no observable fields are watched, only setter calls
 * or invalidateAll cause updates.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel;

public class ItemTrustedNetworkSearchItemBindingImpl extends ItemTrustedNetworkSearchItemBinding  {

    /**
     * Null because there are no included layouts and no id-only views; all three views are found
     * by their binding tags.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameView;
    public final android.widget.TextView emailView;

    public ItemTrustedNetworkSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array (root, name, email) that the second constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTrustedNetworkSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears each binding marker once the view is stored in its field.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees all three view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with 0x4, which both masks contain: 0x4 & 0x6
                // and 0x4 & 0x5 are non-zero, so the first pass fills both views.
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
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setEmail((String) variable);
        }
        else if (103 == variableId) {
            setModel((TrustedEmailSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(String Email) {
        this.email = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits from several setter calls accumulate, so they are applied in one pass.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setModel(TrustedEmailSearchModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter racing with this pass sets fresh bits for the next pass instead of losing
            // them.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String email = this.email;
        brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel model = this.model;
        // Stays null when model is null, so nameView is then given null text.
        java.lang.String modelNormalName = null;

        if((dirtyFlags & 0x6L) != 0) {
            if(model != null) {
                modelNormalName = model.getNormalName();
            }
        }

        if((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelNormalName);
        }
        // With mask 0x5, a setModel call alone (bit 0x2) leaves emailView untouched.
        if((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
