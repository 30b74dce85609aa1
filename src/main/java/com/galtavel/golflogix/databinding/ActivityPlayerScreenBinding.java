/*
 * Declares the player screen's binding. It exposes the included toolbar and infinite-loading
 * layouts as their own bindings and takes a ColorPalette, which the subclass stores and passes to
 * the loading binding on rebind.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ActivityPlayerScreenBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLoadingBinding infiniteLoadingBinding;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Last palette passed to setPalette, possibly null; getPalette returns it unchanged.
   */
  public ColorPalette mPalette;

  public ActivityPlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, InfiniteLoadingBinding infiniteLoadingBinding,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteLoadingBinding = infiniteLoadingBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setPalette(@Nullable ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
