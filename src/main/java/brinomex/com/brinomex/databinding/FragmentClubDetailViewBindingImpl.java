/*
 * Binds the club detail screen's variables to its views: the adapter goes to the recycler view,
 * the title to the toolbar and the image URL to the header ImageView. Each of the three observed
 * setters stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * snapshots the flags and updates only the views whose bit, or the full-rebind bit 0x20, is set.
 * setFragment and setVisible only store their value and never schedule any work.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public class FragmentClubDetailViewBindingImpl extends FragmentClubDetailViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is looked up by id, in slot 4. The image view, toolbar and recycler
        // view in slots 1 to 3 carry binding expressions, so the library locates them by their
        // layout tags.
        sViewsWithIds.put(R.id.P1, 4);
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    // dirty bits: 0x1 imageUrl, 0x4 adapter, 0x8 title, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public FragmentClubDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentClubDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                );
        // Clearing the binding tags on each bound view stops the library from mapping them a
        // second time.
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Sets the full-rebind bit, so the first executeBindings writes all three views even if no
        // setter was called.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20. Every branch mask in executeBindings includes it, so all bound views are
            // refreshed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the ids 20, 69, 1, 21 and 110 to their setters; any other id returns false so
        // that the caller knows it was not handled.
        if (20 == variableId) {
            setImageUrl((String) variable);
        }
        else if (69 == variableId) {
            setFragment((ClubDetailFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (110 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset while holding the lock, so a setter that runs during
        // binding marks fresh work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        java.lang.String title = mTitle;
        // 0x24 is the adapter bit 0x4 or the full rebind 0x20. For example, setTitle alone sets
        // only 0x8, so only the 0x28 toolbar branch runs and the adapter is not reattached.
        if ((dirtyFlags & 0x24L) != 0) {
                androidx.recyclerview.widget.RecyclerView viewBase = this.recyclerView;
            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(viewBase, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                com.google.android.material.appbar.MaterialToolbar viewBase1 = this.toolbar;
            viewBase1.setTitle(title);
        }
        // 0x21 covers imageUrl (0x1) and the full rebind; a null URL is still passed through to
        // CcBinding.setImageUrl.
        if ((dirtyFlags & 0x21L) != 0) {
                android.widget.ImageView viewBase2 = this.mboundView1;
            brinomex.com.brinomex.util.CcBinding.setImageUrl(viewBase2, imageUrl);
        }
    }
    /**
     * Sets no dirty bit and requests no rebind, so changing this value alone never reaches
     * executeBindings.
     */
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;

    }
    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        // Each observed setter follows the same order: store the field, set its dirty bit under
        // the lock, notify property listeners and then schedule a rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment Fragment) {
        // Only stores the reference; it feeds no expression and triggers no rebind.
        this.mFragment = Fragment;

    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
