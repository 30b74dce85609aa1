package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Binds a selected flag, a title and a subtitle onto a benefit list row. Each setter sets one bit
 * in mDirtyFlags, and executeBindings() rewrites only the views whose bit is set.
 */
public class ViewWidgetBenefitListItemBindingImpl extends ViewWidgetBenefitListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes in slot 4 of the bindings array, which the second constructor
        // passes to the superclass.
        sViewsWithIds.put(R.id.V0, 4);
    }


    /**
     * Starts as -1 (all bits set) so the binding counts as dirty from construction; invalidateAll() then
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final LinearLayout existsLayout;
    public final TextView subtitleView;

    public ViewWidgetBenefitListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: slots 0-3 become the fields below and slot 4 goes to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewWidgetBenefitListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.existsLayout = (android.widget.LinearLayout) bindings[2];
        this.existsLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings() includes it, so the first pass
                // writes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the rebind bit set by invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id must match the one the matching setter passes to notifyPropertyChanged. A known
        // id with a value of the wrong type throws ClassCastException. An unknown id returns
        // false.
        if (155 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs after this point sets its
        // bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = null;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        boolean selectedBoolean = false;

        selected = mSelected;
        title = mTitle;
        subtitle = mSubtitle;

        // 0x9 is selected (0x1) or rebind (0x8).
        long dirtyFlagsOrSelected = dirtyFlags & 0x9L;
        if (dirtyFlagsOrSelected != 0) {



                    selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }

        // 0xa is title (0x2) or rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsOrSelected != 0) {
                brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.existsLayout, selectedBoolean);
        }
        // 0xc is subtitle (0x4) or rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
