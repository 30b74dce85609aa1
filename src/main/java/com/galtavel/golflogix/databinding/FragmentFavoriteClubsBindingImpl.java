/*
 * Binds a layout made of a root ConstraintLayout, an included search binding and a RecyclerView,
 * and keeps one variable, a ColorPalette. setPalette sets dirty bit 0x2, a change reported by the
 * included binding sets 0x1, and invalidateAll sets 0x4. requestRebind then leads the library to
 * call executeBindings, which reads and clears the bits. When 0x2 or 0x4 is set, the palette is
 * passed to the included binding and its primary color becomes the root background. The included
 * binding is executed on every pass.
 */
package com.galtavel.golflogix.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public class FragmentFavoriteClubsBindingImpl extends FragmentFavoriteClubsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    static {
        // Three slots match the array size given to mapBindings; slot 0, the root, includes the
        // item_search layout, whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] { "item_search" }, new int[] { 1 }, new int[] { R.layout.T });
        viewIds = new SparseIntArray();
        // Slot 2 receives the view with id p0, which the constructor casts to RecyclerView.
        viewIds.put(R.id.p0, 2);
    }

    public FragmentFavoriteClubsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FragmentFavoriteClubsBindingImpl.includedLayouts, FragmentFavoriteClubsBindingImpl.viewIds));
    }

    public FragmentFavoriteClubsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // One local field is declared, and onFieldChange accepts only field 0, which it treats as
        // the included binding.
        super(dataBindingComponent, view, 1, (ItemSearchBinding)array[1], (RecyclerView)array[2]);
        this.setContainedBinding(this.includeSearch);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding as part of this one.
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x6 mask in executeBindings, so a full invalidation
            // reapplies the palette even if setPalette was never called.
            this.dirtyFlags = 4L;
        }
        this.includeSearch.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeItemSearch((ItemSearchBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 2 is the palette variable; returning false for other ids tells the caller the
        // variable is not held here.
        if (2 != variableId) {
            return false;
        }
        this.setPalette((ColorPalette)variable);
        return true;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so bits set while binding runs stay set
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        final ColorPalette palette = this.mPalette;
        int parseColor = 0;
        // Example: after setPalette the flags are 0x2, and 0x2 & 0x6 is nonzero. After only an
        // included-binding change they are 0x1, and 0x1 & 0x6 is 0, so only the included binding
        // is executed.
        final long paletteDirty = dirtyFlags & 0x6L;
        if (paletteDirty != 0L) {
            parseColor = Color.parseColor(palette != null ? palette.getPrimaryColorCode() : null);
        }
        if (paletteDirty != 0L) {
            // The palette is handed on before executeBindingsOn below, so the included binding
            // applies it in this same pass.
            this.includeSearch.setColorPalette(palette);
            ViewBindingAdapter.setBackground((View)this.rootLayout, Converters.convertColorToDrawable(parseColor));
        }
        ViewDataBinding.executeBindingsOn(this.includeSearch);
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPalette(final ColorPalette palette) {
        this.mPalette = palette;
        synchronized (this) {
            // Bit 0x2 marks only the palette; listeners of id 2 are then notified, and
            // requestRebind schedules executeBindings.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onChangeItemSearch(final ItemSearchBinding itemSearchBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only field id 0 sets bit 0x1; any other field id returns false and leaves the flags
            // unchanged.
            dirtyFlags |= 0x1L;
            return true;
        }
    }
}
