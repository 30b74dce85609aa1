/*
 * Binds the update screen, where only two of the six variables reach the views: the adapter goes
 * to the list and the image URL goes to the image view. The setters for those two set a dirty bit
 * and schedule a rebind, while the other four only store their values. executeBindings takes and
 * clears the bits under the lock and applies each value only when its own bit or the full-refresh
 * bit 0x40 is set.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentDiningNetworkUpdateViewBindingImpl extends FragmentDiningNetworkUpdateViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3. The root, the image view and the list fill
        // slots 0 to 2 through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.h3, 3);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.ImageView mboundView1;

    public FragmentDiningNetworkUpdateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image view, the list and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkUpdateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; both checks in executeBindings include it, so it
                // reloads the image and reattaches the adapter.
                mDirtyFlags = 0x40L;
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
        // Variable ids are matched one after another; an unknown id leaves the binding unchanged
        // and returns false.
        if (83 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setFragment((brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else if (34 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the new URL before the rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Stores the text only. No bit is set, no rebind is requested, and executeBindings never reads
     * this field.
     */
    public void setHeaderText(java.lang.String HeaderText) {
        this.headerText = HeaderText;
    }
    public void setDetailText(java.lang.String DetailText) {
        this.detailText = DetailText;
    }
    /**
     * Stores the reference only, with no dirty bit and no rebind; no binding in this class reads
     * it.
     */
    public void setFragment(brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment Fragment) {
        this.fragment = Fragment;
    }
    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the footer text only, like the header and detail setters; no view is updated from it.
     */
    public void setFooterText(java.lang.String FooterText) {
        this.footerText = FooterText;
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
        java.lang.String imageUrl = this.imageUrl;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = this.adapter;

        // 0x50 is the adapter bit 0x10 plus the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        // 0x41 is the image bit 0x1 plus 0x40. After only setImageUrl, the flags are 0x1, so 0x1 &
        // 0x50 = 0 skips the list and 0x1 & 0x41 = 1 reloads the image.
        if ((dirtyFlags & 0x41L) != 0) {
            // Passes whatever URL is stored, which is null after a full refresh if no URL was ever
            // set.
            CcBinding.setImageUrl(this.mboundView1, imageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 4 (0x10L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
