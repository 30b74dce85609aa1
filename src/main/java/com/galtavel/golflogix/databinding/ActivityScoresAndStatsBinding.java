/*
 * Declares the scores-and-stats screen's binding. It exposes the included toolbar and
 * infinite-loading layouts as their own bindings and an empty-state TextView, and takes
 * RSViewModel and ColorPalette variables through abstract setters. An implementing subclass stores
 * the variables in mViewModel and mPalette, and the getters return those fields as they were last
 * set.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class ActivityScoresAndStatsBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLoadingBinding infiniteLoadingBinding;

  @NonNull
  public final TextView textEmptyView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Holds the view model last stored by the subclass's setter; getViewModel reads it directly.
   */
  public RSViewModel mViewModel;

  public ColorPalette mPalette;

  public ActivityScoresAndStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, InfiniteLoadingBinding infiniteLoadingBinding,
      TextView textEmptyView, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteLoadingBinding = infiniteLoadingBinding;
    this.textEmptyView = textEmptyView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable RSViewModel viewModel);

  public abstract void setPalette(@Nullable ColorPalette palette);

    public RSViewModel getViewModel() {
        return mViewModel;
    }

    public ColorPalette getPalette() {
        return mPalette;
    }
}
