/*
 * Concrete binding for the browse screen that writes the label into labelView and wires the filter
 * button to the fragment. Setters store a value, OR a bit into mDirtyFlags (0x1 fragment, 0x2
 * label, 0x4 full refresh) and schedule a rebind. executeBindings then swaps the flags to zero
 * under the lock and does only the work those bits select. Clicks go through the OnClickListener
 * callback object, which calls dispatchClick on this binding.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment;

public class FragmentBrowseClubsViewBindingImpl extends FragmentBrowseClubsViewBinding implements brinomex.com.brinomex.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 13 are filled by id; slots 1 to 3 (bottomLayout, labelView, filterButton) have no
     * entry here and are found through their binding tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l1, 4);
        sViewsWithIds.put(R.id.k1, 5);
        sViewsWithIds.put(R.id.H5, 6);
        sViewsWithIds.put(R.id.G5, 7);
        sViewsWithIds.put(R.id.j1, 8);
        sViewsWithIds.put(R.id.D6, 9);
        sViewsWithIds.put(R.id.R1, 10);
        sViewsWithIds.put(R.id.A7, 11);
        sViewsWithIds.put(R.id.e1, 12);
        sViewsWithIds.put(R.id.f1, 13);
    }
    /**
     * Created once in the constructor with callback number 1; it is attached to filterButton only
     * during a full-refresh pass.
     */
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor narrows it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentBrowseClubsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentBrowseClubsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (brinomex.com.brinomex.ui.browseclubs.support.BrowseClubPreviewView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            );
        // These views were located by their binding tags, which are cleared once they have been
        // captured.
        this.labelView.setTag(null);
        this.bottomLayout.setTag(null);
        this.filterButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new brinomex.com.brinomex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 69 routes to setFragment and id 23 to setLabel; any other id returns false.
        if (69 == variableId) {
            setFragment((BrowseFragment) variable);
        }
        else if (23 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass re-marks its bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // 0x6 covers the label bit and the full-refresh bit. After setLabel only 0x2 is set, and
        // 0x2 & 0x6 = 0x2, so the text updates, while 0x2 & 0x4 = 0 leaves the listener alone. A
        // fragment change by itself (0x1) matches neither mask and changes no view.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.filterButton.setOnClickListener(mCallback8);
        }
    }

    @Override
    public void setLabel(java.lang.String Label) {
        // The field is written before the flag, so the pass requested below reads the new value.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding using id 23, the same id setVariable routes
        // to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFragment(BrowseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // Reads mFragment at click time, so the fragment set most recently gets the click even
        // though setFragment changes no view.
        brinomex.com.brinomex.ui.browseclubs.BrowseFragment viewModel = mFragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no fragment set, the click is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFiltersClicked();
        }
    }
}
