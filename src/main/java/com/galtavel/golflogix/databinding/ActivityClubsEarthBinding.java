/*
 * Abstract binding for a layout with a toolbar and infinite-loading include, an empty-state text
 * view and a palette variable. The constructor keeps the views, and subclasses implement
 * setPalette.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ActivityClubsEarthBinding extends ViewDataBinding {

    public final InfiniteLoadingBinding infiniteLoading;
    public final TextView textEmptyView;
    public final ToolbarBinding toolbar;
    /**
     * Written by setPalette in the implementation, which also flags it for rebinding; getPalette
     * simply returns it.
     */
    public ColorPalette mPalette;

    public ActivityClubsEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView container, InfiniteLoadingBinding infiniteLoading, TextView textEmptyView,
        ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infiniteLoading = infiniteLoading;
        this.textEmptyView = textEmptyView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the palette, mark it dirty, notify observers and schedule a rebind.
     */
    public abstract void setPalette(ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
