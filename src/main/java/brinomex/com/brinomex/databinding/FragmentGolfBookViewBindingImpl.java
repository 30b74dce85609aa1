/*
 * Completes the book layout binding. It maps a five-slot view array and keeps the root and a title
 * TextView as its own fields. setAdapter and setText, called directly or through setVariable,
 * store their value, set their own bit, notify observers and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them under the lock, and then applies only what changed:
 * the adapter goes to the RecyclerView and the text to the title view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentGolfBookViewBindingImpl extends FragmentGolfBookViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids fill only slots 3 and 4. The constructor reads slot 0 as the root, slot 1 as the title
     * view and slot 2 as the RecyclerView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.k4, 3);
        viewIdToIndex.put(R.id.d4, 4);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.TextView titleView;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentGolfBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    public FragmentGolfBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: the lock time view comes from slot 4, and the
        // toolbar, passed after it, comes from slot 3.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and 0x6 masks, so a full refresh reapplies both the adapter
            // and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and id 192 to setText. Any other id returns false.
        if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        } else if (192 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property 192, the same id that setVariable routes to setText.
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a setter that runs during this pass
            // from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        java.lang.String text = mText;

        // 0x5 means the adapter bit or a full refresh. For example, if only setText ran since the
        // last pass, the flags are 0x2 and 0x2 & 0x5 = 0, so the adapter is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerKt.setLinearAdapter(recyclerView, adapter);
        }
        // 0x6 means the text bit or a full refresh. With the same 0x2 example, 0x2 & 0x6 = 2, so
        // the title is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
