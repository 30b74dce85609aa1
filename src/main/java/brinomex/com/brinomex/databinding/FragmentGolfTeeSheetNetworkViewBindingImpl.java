/*
 * Connects the tee sheet network layout to its binding and keeps two labels and the recycler in
 * step with three bound values. Each setter stores its value, sets its own bit (0x1 primary text,
 * 0x2 secondary text, 0x4 adapter) and requests a rebind. invalidateAll sets 0x8 instead, as a
 * full refresh. executeBindings snapshots and clears the bits under the lock, then updates only
 * the views whose masks match.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentGolfTeeSheetNetworkViewBindingImpl extends FragmentGolfTeeSheetNetworkViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views found by id. Slots 1 to 3 (the two labels and the recycler) are not
     * here; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }
    // views
    public final CoordinatorLayout mboundView0;

    public FragmentGolfTeeSheetNetworkViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentGolfTeeSheetNetworkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices are not ascending.
        // headerText is the view registered under R.id.empty_text in slot 6.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        setRootTag(root);
        // With 0x8 pending, the first pass sets both labels and the adapter, using null for any
        // value not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (32 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (74 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAdapter(CcRecyclerAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs mid-pass leaves its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        CcRecyclerAdapter adapter = this.adapter;

        // The 0xc mask is the adapter bit plus the full-refresh bit. For example, setPrimaryText
        // alone leaves 0x1, which fails this test and the 0xa test, so only primaryLabel is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged labels are not set again.
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
