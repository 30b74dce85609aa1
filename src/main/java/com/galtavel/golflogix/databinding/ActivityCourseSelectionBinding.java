/*
 * Abstract binding for a course-selection layout with toolbar, infinite-loading and progress
 * includes plus a palette variable. The constructor keeps the three child bindings, and subclasses
 * implement setPalette.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ActivityCourseSelectionBinding extends ViewDataBinding {

    public final InfiniteLoadingBinding infiniteLoading;
    public final ProgressLayoutBinding progressLayout;
    public final ToolbarBinding toolbar;
    /**
     * Assigned by the implementation's setPalette, which also flags it for rebinding; getPalette
     * returns it unchanged.
     */
    public ColorPalette mPalette;

    public ActivityCourseSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView container, InfiniteLoadingBinding infiniteLoading,
        ProgressLayoutBinding progressLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infiniteLoading = infiniteLoading;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value, flag it dirty, notify observers and request a rebind.
     */
    public abstract void setPalette(ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
