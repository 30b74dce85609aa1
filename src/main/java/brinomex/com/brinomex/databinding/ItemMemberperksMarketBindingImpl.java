/*
 * Binds three strings into the text views of a ConstraintLayout row, leaving the two image views
 * unbound. The routing is crossed relative to the names: Footer goes to primaryView, Title to
 * secondaryView and Secondary to tertiaryView. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings copies and clears the bits and rewrites only the matching
 * views, with 0x8 as the catch-all bit.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemMemberperksMarketBindingImpl extends ItemMemberperksMarketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two image views, looked up by view id, with their slots 4 and 5 in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.N0, 4);
        sViewsWithIds.put(R.id.S4, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L keeps every bit pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemMemberperksMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the text views and 4 to 5 the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMemberperksMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is iconView, 2 primaryView, 3 secondaryView, 1 tertiaryView and 5
        // endIconView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared on the three text views and the root only; the two image views found by
        // id are left as they are.
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0xc, 0x9 and 0xa), so a full refresh rewrites
                // every text view.
                mDirtyFlags = 0x8L;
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

    /**
     * Id 180 goes to setTitle, 8 to setFooter and 190 to setSecondary. Any other id returns false
     * and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (180 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setSecondary((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setSecondary(@Nullable java.lang.String Secondary) {
        this.mSecondary = Secondary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Only the primaryView test (mask 0xc) includes that bit, so a footer change
     * rewrites primaryView and nothing else.
     */
    @Override
    public void setFooter(@Nullable java.lang.String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setFooter alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so primaryView gets
     * Footer. 0x4 & 0x9 and 0x4 & 0xa are zero, so secondaryView and tertiaryView keep their text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Secondary = mSecondary;
        java.lang.String Footer = mFooter;

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, Footer);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryView, Secondary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Secondary
        flag 2 (0x4L): Footer
        flag 3 (0x8L): null
    flag mapping end*/
}
