/*
 * Binds a filter row to two variables, an EventCategModel and an Integer icon id. It writes the
 * category's item description into a TextView and hands the icon to an ImageView through
 * CcBinding.setDrawable. Setters mark bits in mDirtyFlags (category 0x1, icon 0x2) and request a
 * rebind. executeBindings takes and clears those bits under the instance lock and updates only the
 * views tied to them. The switch is located for callers but never bound here.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemEventFilterItemViewBindingImpl extends ItemEventFilterItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch has an id but no expression, so it is mapped to slot 3 of the 4-slot array
        // built in the constructor below.
        sViewsWithIds.put(R.id.Q3, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemEventFilterItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemEventFilterItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits and is in each mask of executeBindings (0x5
                // and 0x6), so it forces both views to be written.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 selects the category here. An unknown id returns false, and a value of the wrong
        // type fails the cast.
        if (108 == variableId) {
            setCategory((brinomex.com.brinomex.models.events.EventCategModel) variable);
        }
        else if (42 == variableId) {
            setIconId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconId(@Nullable java.lang.Integer IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass that follows sees
            // this icon change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable brinomex.com.brinomex.models.events.EventCategModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
            // Reading and zeroing the bits in one locked step means a setter running during the
            // pass marks a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer iconId = mIconId;
        java.lang.String categoryItemDesc = null;
        brinomex.com.brinomex.models.events.EventCategModel category = mCategory;

        // With no category, the description stays null and the TextView receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.getItemDesc()
                    categoryItemDesc = category.getItemDesc();
                }
        }
        // Example: calling only setCategory leaves bits 0x1, so 0x1 & 0x6 is 0 and the icon is not
        // rewritten, while 0x1 & 0x5 is nonzero and the description is.
        if ((dirtyFlags & 0x6L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setDrawable(this.mboundView1, iconId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryItemDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
