/*
 * Base type for a binding with a single ProgressBar and a ColorPalette variable. Subclasses
 * implement setPalette, and getPalette returns the stored mPalette field.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class InfiniteLoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * Holds whatever the subclass setPalette last stored, and getPalette returns it unchanged.
   */
  public ColorPalette mPalette;

  public InfiniteLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setPalette(ColorPalette palette);

    public ColorPalette getPalette() {
        return mPalette;
    }
}
