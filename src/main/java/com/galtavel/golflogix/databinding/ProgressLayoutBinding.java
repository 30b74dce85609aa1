/*
 * Declares the data-bound progress layout. It holds the root layout, a progress bar and a text
 * view, plus the palette variable whose concrete setter recolors them; getPalette returns the last
 * stored palette.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final TextView textView;

    /**
     * Null until a setPalette implementation stores a palette, and that setter writes it before
     * scheduling a rebind.
     */
    public ColorPalette mPalette;

    public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ProgressBar progressBar, TextView textView1, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public abstract void setPalette(ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
