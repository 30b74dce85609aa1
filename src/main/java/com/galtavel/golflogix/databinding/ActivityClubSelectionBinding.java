/*
 * Abstract binding for a club-selection layout with a toolbar, infinite-loading and progress
 * includes, four text views and a palette variable. The constructor stores each view and child
 * binding. Subclasses supply setPalette, while getPalette returns the stored value.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ActivityClubSelectionBinding extends ViewDataBinding {

    public final InfiniteLoadingBinding infiniteLoading;
    public final ProgressLayoutBinding progressLayout;
    public final TextView textAllClubs;
    public final TextView textBrinoMex;
    public final TextView textEmptyView;
    public final TextView textFavoriteClub;
    public final ToolbarBinding toolbar;
    /**
     * Set through setPalette, which also marks it dirty and schedules a rebind; getPalette returns
     * it unchanged.
     */
    public ColorPalette mPalette;

    public ActivityClubSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView container, InfiniteLoadingBinding infiniteLoading,
        ProgressLayoutBinding progressLayout, TextView textAllClubs, TextView textBrinoMex,
        TextView textEmptyView, TextView textFavoriteClub, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infiniteLoading = infiniteLoading;
        this.progressLayout = progressLayout;
        this.textAllClubs = textAllClubs;
        this.textBrinoMex = textBrinoMex;
        this.textEmptyView = textEmptyView;
        this.textFavoriteClub = textFavoriteClub;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the palette, flag it for rebinding and notify observers of the change.
     */
    public abstract void setPalette(ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
