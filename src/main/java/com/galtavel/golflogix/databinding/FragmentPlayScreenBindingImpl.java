/*
 * Supplies the views of the play-screen binding from a 24-slot array built by mapBindings, and
 * turns the palette's primary color into llFcb's background. setPalette sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then calls requestRebind. The library then runs
 * executeBindings, which takes and clears the flags under the lock. No field changes trigger a
 * rebind, since onFieldChange always returns false.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.customwidget.CustomScoreButton;
import com.galtavel.golflogix.ui.player.view.FairwayImageView;
import com.galtavel.golflogix.ui.player.view.FcbOutlinedTextView;
import com.galtavel.golflogix.util.ColorPalette;

/**
 * Only llFcb's background is bound from data; every other view is looked up once and
 * handed to the base class.
 */
public class FragmentPlayScreenBindingImpl extends FragmentPlayScreenBinding {

    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots of the 24-element array from mapBindings. Slots 0, 1 and 2 are
        // absent here; they hold the root, llFcb and an included layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.t0, 3);
        viewIds.put(R.id.S1, 4);
        viewIds.put(R.id.g0, 5);
        viewIds.put(R.id.d0, 6);
        viewIds.put(R.id.Z, 7);
        viewIds.put(R.id.H1, 8);
        viewIds.put(R.id.e0, 9);
        viewIds.put(R.id.a0, 10);
        viewIds.put(R.id.I1, 11);
        viewIds.put(R.id.f0, 12);
        viewIds.put(R.id.b0, 13);
        viewIds.put(R.id.J1, 14);
        viewIds.put(R.id.z, 15);
        viewIds.put(R.id.h0, 16);
        viewIds.put(R.id.w, 17);
        viewIds.put(R.id.y, 18);
        viewIds.put(R.id.N1, 19);
        viewIds.put(R.id.O1, 20);
        viewIds.put(R.id.K1, 21);
        viewIds.put(R.id.M1, 22);
        viewIds.put(R.id.L1, 23);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public FragmentPlayScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count: the root at slot 0, plus slots up to 23 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    public FragmentPlayScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. Slot 1 becomes llFcb
        // through the detailsLayout parameter, and slot 16 becomes llPinControl. The other casts
        // follow the parameter order of the base constructor.
        super(bindingComponent, root, 0,
                (Button) bindings[17], (Button) bindings[18],
                (CustomScoreButton) bindings[15], (ImageView) bindings[7],
                (ImageView) bindings[10], (ImageView) bindings[13],
                (LinearLayout) bindings[6], (LinearLayout) bindings[9],
                (LinearLayout) bindings[12], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[16],
                (RelativeLayout) bindings[3], (FcbOutlinedTextView) bindings[8],
                (FcbOutlinedTextView) bindings[11], (FcbOutlinedTextView) bindings[14],
                (TextView) bindings[21], (TextView) bindings[23],
                (TextView) bindings[22], (TextView) bindings[19],
                (TextView) bindings[20], (FairwayImageView) bindings[4]);
        // Tags are cleared on the root and llFcb, the two views taken from the array by slot
        // rather than through the id map.
        llFcb.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        Object includedLayout = bindings[2];
        // Slot 2 may be null; the included view is bound only when mapBindings found one.
        if (includedLayout != null) {
            LayoutSavePutterDialogBinding.bind((View) includedLayout);
        }

        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies the background even if no palette is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no included binding to
            // ask.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the palette variable; any other id returns false.
        if (2 == variableId) {
            setPalette((ColorPalette) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorPalette palette = this.mPalette;

        // Mask 3 covers both bits. Example: after setPalette the flags are 0x1 and 1 & 3 = 1;
        // after invalidateAll they are 0x2 and 2 & 3 = 2. Either way the background is rebuilt.
        long paletteFieldBit = dirtyFlags & 3L;
        int backgroundColor = 0;
        // With a null palette the color stays 0, which is fully transparent, so llFcb gets a
        // transparent background rather than keeping its old one.
        if (paletteFieldBit != 0L && palette != null) {
            backgroundColor = palette.getPrimaryColor();
        }

        // Bind backgroundColor
        if (paletteFieldBit != 0L) {
            ViewBindingAdapter.setBackground(llFcb,
                    Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @Override
    public void setPalette(ColorPalette palette) {
        this.mPalette = palette;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of id 2 are told of the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
