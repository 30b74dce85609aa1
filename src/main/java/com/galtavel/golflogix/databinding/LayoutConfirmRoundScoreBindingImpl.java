/*
 * Applies a ColorPalette's primary color to the text of one EditText and two TextViews.
 * setColorPalette stores the palette, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings clears the bits under the lock and, if either is set
 * and a palette is present, parses the primary color code once and sets it as the text color of
 * all three views. With no palette, the colors are left unchanged.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public class LayoutConfirmRoundScoreBindingImpl extends LayoutConfirmRoundScoreBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.y1, 4);
        sViewIds.put(R.id.o1, 5);
        sViewIds.put(R.id.A0, 6);
        // Slots 4 to 7 are located by id; slots 0 to 3, the root, the EditText and both colored
        // TextViews, come from binding tags.
        sViewIds.put(R.id.B0, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutConfirmRoundScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 matches slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    public LayoutConfirmRoundScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: primaryText is slot 3 and secondaryText is slot
        // 2, so swapping these casts swaps which TextView each field names.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Tags are cleared only on the four tag-mapped views; the id-mapped ones at slots 4 to 7
        // are not touched.
        this.etRoundScore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable accepted.
        if (2 == variableId) {
            setColorPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorPalette(@Nullable ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed together under the lock so a palette set during the pass
        // triggers a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colorPalette
        ColorPalette colorPalette = mColorPalette;
        // android.graphics.Color.parseColor(colorPalette.primaryColorCode)
        int colorPalettePrimaryColorCodeAndroidGraphicsColorParseColor = 0;
        // colorPalette.primaryColorCode
        java.lang.String colorPalettePrimaryColorCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // parseColor runs only with a palette; for example "#00FF00" yields 0xFF00FF00,
                // which is then applied to all three views.
                if (colorPalette != null) {
                    // read colorPalette.primaryColorCode
                    colorPalettePrimaryColorCode = colorPalette.getPrimaryColorCode();
                    // read android.graphics.Color.parseColor(colorPalette.primaryColorCode)
                    colorPalettePrimaryColorCodeAndroidGraphicsColorParseColor = android.graphics.Color.parseColor(colorPalettePrimaryColorCode);
                }
        }
        // The palette check keeps the default 0, a fully transparent color, from being applied as
        // a text color when no palette is set.
        if ((dirtyFlags & 0x3L) != 0 && colorPalette != null) {

            this.etRoundScore.setTextColor(colorPalettePrimaryColorCodeAndroidGraphicsColorParseColor);
            this.primaryText.setTextColor(colorPalettePrimaryColorCodeAndroidGraphicsColorParseColor);
            this.secondaryText.setTextColor(colorPalettePrimaryColorCodeAndroidGraphicsColorParseColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorPalette
        flag 1 (0x2L): null
    flag mapping end*/
}
