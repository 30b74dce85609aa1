/*
 * Binds the scores and stats screen: mapBindings gathers the root, two included layouts, a
 * fragment container and a text view into five slots, and the constructor hands them to the base
 * class. State lives in mDirtyFlags, guarded by this binding's lock. Setters and child-change
 * callbacks set bits in it, and executeBindings takes and clears them, pushes the palette into the
 * loading include, then runs both includes' own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the toolbar and loading includes, so the children stay in step
 * with this parent.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel;
import com.galtavel.golflogix.util.ColorPalette;

/**
 * Data binding for the scores and stats screen. It holds a root layout with an included toolbarBinding
 * and loading view, a fragment container and a text view.
 */
public class ActivityScoresAndStatsBindingImpl extends ActivityScoresAndStatsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. The toolbarBinding and infinite_loading includes sit under the
        // root at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"toolbar", "infinite_loading"},
            new int[] {1, 2},
            new int[] {R.layout.d0, R.layout.I});
        // The first id maps to slot 3 and the second to slot 4, which the constructor casts to the
        // fragment container and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.T, 3);
        sViewsWithIds.put(R.id.W0, 4);
    }
    public final ConstraintLayout mboundView0;

    public ActivityScoresAndStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityScoresAndStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: field 0 is the toolbarBinding binding and field 1 the loading binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (FragmentContainerView) bindings[3]
            , (InfiniteLoadingBinding) bindings[2]
            , (TextView) bindings[4]
            , (ToolbarBinding) bindings[1]
            );
        // setContainedBinding links each included binding to this parent before invalidateAll
        // runs, so a rebind an include requests is routed through this binding.
        setContainedBinding(this.infiniteLoadingBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind, replacing the field initializer's all-ones flags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 requests a full rebind
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts and not
        // only this level.
        toolbarBinding.invalidateAll();
        infiniteLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. A pending change in either
        // include also counts, so the result is false only when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (infiniteLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of a child counts: a toolbar change sets bit 0x1 and a loading change
        // sets 0x2. Those bits keep hasPendingBindings true, but no mask in executeBindings
        // selects them.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfiniteLoading((InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 goes through setPalette, which flags a rebind. Id 27 only stores the view model and
        // sets no dirty bit, so it schedules no rebind by itself. Any other id returns false.
        if (2 == variableId) {
            setPalette((ColorPalette) variable);
        }
        else if (27 == variableId) {
            this.mViewModel = (RSViewModel) variable;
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
            // Snapshot and clear happen under the lock, so a setter running during binding sets
            // bits in the cleared field and its change waits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the palette passed below is a single value even if setPalette
        // runs concurrently.
        ColorPalette palette = mPalette;

        // palette changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {
            infiniteLoadingBinding.setPalette(palette);
        }
        // The includes run their pending bindings after the palette is handed down, so the loading
        // include binds the new value in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(infiniteLoadingBinding);
    }

    @Override
    public void setViewModel(RSViewModel viewModel) {
        // Stores the view model without setting a dirty bit or notifying, unlike setPalette.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything they observe follows this binding's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        infiniteLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPalette(ColorPalette palette) {
        // Example: setPalette(p) with no other change leaves the flags at 0x4, so executeBindings
        // matches mask 0x14 and passes p to the loading include. notifyPropertyChanged(2) uses the
        // same id that setVariable accepts for the palette.
        this.mPalette = palette;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10 before
     * any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
