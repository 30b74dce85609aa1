/*
 * Concrete binding that forwards a ColorPalette to an included infinite-loading binding. Here the
 * CardView is the outer view and an inner ConstraintLayout hosts the include. setPalette stores
 * the palette and sets bit 0x2. The next executeBindings passes the palette to the include and
 * then runs the include's own bindings. Invalidation, pending checks and the lifecycle owner are
 * also forwarded to the include, and all flag access happens under the object's monitor.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.common.view.CircleProgressBar;
import com.galtavel.golflogix.util.ColorPalette;

public class FragmentCourseDownloadBindingImpl extends FragmentCourseDownloadBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The include sits inside the view at index 1, the inner ConstraintLayout, and its binding
        // fills slot 2.
        sIncludes.setIncludes(1, new String[] {"infinite_loading"}, new int[] {2}, new int[] {R.layout.I});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are filled by id. The constructor passes slot 3 as the TextView and slot 4
        // as the progress bar.
        sViewsWithIds.put(R.id.V0, 3);
        sViewsWithIds.put(R.id.i0, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentCourseDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card, the inner layout, the include and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCourseDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at slot 0 becomes cardView, while the layout kept as mboundView0 comes from
        // slot 1.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (InfiniteLoadingBinding) bindings[2]
            , (CircleProgressBar) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the card and the inner layout, the two views that are not found by
        // id.
        this.cardView.setTag(null);
        setContainedBinding(this.infiniteLoading);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because invalidateAll() also touches infiniteLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4 falls inside the 0x6 mask, so the next pass pushes the
                // palette to the include.
                mDirtyFlags = 0x4L;
        }
        infiniteLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the include has work, even when this binding's flags are
        // zero.
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the palette variable. Any other id returns false.
        if (2 == variableId) {
            setPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
            }
          return variableSet;
    }

    @Override
    public void setPalette(@Nullable ColorPalette Palette) {
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 2, the id setVariable accepts, and then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfiniteLoading((InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        // Only fieldId 0 sets 0x1, and executeBindings() does no palette work for that bit alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorPalette palette = mPalette;
        // Only a palette change or a full rebind forwards the palette. An include-only change
        // (0x1) goes straight to executeBindingsOn. The palette is passed as is, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.infiniteLoading.setPalette(palette);
        }
        // Runs the include's pending bindings right after, so a palette handed over above is
        // applied in this same pass.
        executeBindingsOn(this.infiniteLoading);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner as this binding.
        infiniteLoading.setLifecycleOwner(owner);
    }
    // dirty bits: 0x1 infiniteLoading, 0x2 palette, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
