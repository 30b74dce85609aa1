/*
 * Binds the all-clubs screen to a country, a state and a color palette. Each setter stores its
 * value, sets its own dirty bit (0x2 for country, 0x4 for state, 0x8 for palette), notifies the
 * property id that setVariable maps it from and requests a rebind. invalidateAll sets 0x10 for a
 * full pass. executeBindings then recomputes only the values whose bit or 0x10 is set: the names
 * go into the two text views, and the parsed primary color paints the root, the background view
 * and both texts. The palette itself goes to the included search bar, whose own bindings run last.
 */
package com.galtavel.golflogix.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.country.model.Country;
import com.galtavel.golflogix.ui.country.model.State;
import com.galtavel.golflogix.util.ColorPalette;

public class FragmentAllClubsBindingImpl extends FragmentAllClubsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the country text, the background view, the state text, the search
        // include in slot 4 and the recycler view in slot 5, mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"item_search"},
            new int[] {4},
            new int[] {R.layout.T});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p0, 5);
    }
    public final ConstraintLayout mboundView0;

    public FragmentAllClubsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAllClubsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the search include.
        super(bindingComponent, root, 1
            , (ItemSearchBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the views that carry bound expressions, and the recycler view is
        // left untouched.
        this.countryName.setTag(null);
        this.stateName.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearch((ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearch(ItemSearchBinding ItemSearch, int fieldId) {
        // Only field id 0 of the search include sets 0x1. That bit keeps hasPendingBindings true,
        // but no mask in executeBindings selects it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 23 and 2 route to the matching setter so each records its dirty bit; any other id
        // returns false.
        if (3 == variableId) {
            setCountry((Country) variable);
        }
        else if (23 == variableId) {
            setState((State) variable);
        }
        else if (2 == variableId) {
            setColorPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setState(State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setColorPalette(ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The palette is notified under id 2, the same id that setVariable accepts for it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a setter running mid-bind keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a single pass uses a consistent set of values.
        Country country = mCountry;
        String countryGetName = null;
        State state = mState;
        int colorPaletteGetPrimaryColorCodeColorParseColor = 0;
        String stateGetName = null;
        ColorPalette colorPalette = mColorPalette;
        String colorPaletteGetPrimaryColorCode = null;

        // each mask combines the variable's own flag with the full-rebind flag 0x10
        if ((dirtyFlags & 0x12L) != 0) {
                // A null country leaves the name null, and the country text view is then set to
                // null text.
                if (country != null) {
                    countryGetName = country.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (state != null) {
                    stateGetName = state.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (colorPalette != null) {
                    colorPaletteGetPrimaryColorCode = colorPalette.getPrimaryColorCode();
                }
                // Example: a primary color code of "#1B5E20" parses to the ARGB int 0xFF1B5E20,
                // which is used for both backgrounds and both text colors.
                colorPaletteGetPrimaryColorCodeColorParseColor = Color.parseColor(colorPaletteGetPrimaryColorCode);
        }
        // Worked case: after only setState, dirtyFlags is 0x4. Only the 0x14 blocks run, so the
        // state text changes while the colors and the country stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeSearch.setColorPalette(colorPalette);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorPaletteGetPrimaryColorCodeColorParseColor));
            this.countryName.setTextColor(colorPaletteGetPrimaryColorCodeColorParseColor);
            this.stateName.setTextColor(colorPaletteGetPrimaryColorCodeColorParseColor);
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(colorPaletteGetPrimaryColorCodeColorParseColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.countryName, countryGetName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.stateName, stateGetName);
        }
        // The search include runs last, after receiving the palette, so it binds the new palette
        // in this pass.
        executeBindingsOn(includeSearch);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
