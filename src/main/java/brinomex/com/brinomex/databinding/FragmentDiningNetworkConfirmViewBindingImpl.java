/*
 * Binds the confirm layout: an image URL drives the ImageView through CcBinding.setImageUrl, and
 * an adapter drives the RecyclerView through RecyclerKt.setLinearAdapter. Each setter stores its
 * value, ORs its own bit into mDirtyFlags (adapter 0x1, image URL 0x2), notifies its property id
 * and requests a rebind, while invalidateAll assigns 0x4. executeBindings snapshots and clears the
 * flags, then updates only the views whose inputs changed or all of them on a full refresh.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public class FragmentDiningNetworkConfirmViewBindingImpl extends FragmentDiningNetworkConfirmViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 3; the image in slot 1 and the list in slot 2
        // are found by tag and have their tags cleared below.
        sViewsWithIds.put(R.id.I2, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDiningNetworkConfirmViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, image 1, list 2, toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDiningNetworkConfirmViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 (toolbar)
        // comes before slot 2 (list).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 40 are accepted, the same ids the setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        }
        else if (40 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 40 before the pass is scheduled.
        notifyPropertyChanged(40);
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
            // Read and reset under the lock so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        java.lang.String imageUrl = mImageUrl;

        // 0x6 is image URL 0x2 plus refresh 0x4; a new adapter alone sets flags 0x1, and 0x1 & 0x6
        // = 0, so the image is not loaded again.
        if ((dirtyFlags & 0x6L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setImageUrl(this.imageView, imageUrl);
        }
        // 0x5 is adapter 0x1 plus refresh 0x4; setImageUrl alone gives 0x2 & 0x5 = 0 and leaves
        // the list alone.
        if ((dirtyFlags & 0x5L) != 0) {
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
