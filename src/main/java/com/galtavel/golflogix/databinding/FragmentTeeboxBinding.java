/*
 * Base type for the tee box screen binding. It exposes a loading ProgressBar, a RecyclerView and
 * an add-tee-box TextView, and holds a ColorPalette variable whose setter subclasses provide.
 * getPalette returns the stored field.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentTeeboxBinding extends ViewDataBinding {
  public final ProgressBar infiniteLoading;

  public final RecyclerView recyclerView;

  public final TextView textAddTeebox;

  /**
   * Set by the subclass setPalette before it marks the binding dirty. The subclass reads it to
   * tint the progress bar.
   */
  public ColorPalette mPalette;

  public FragmentTeeboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar infiniteLoading, RecyclerView recyclerView, TextView textAddTeebox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteLoading = infiniteLoading;
    this.recyclerView = recyclerView;
    this.textAddTeebox = textAddTeebox;
  }

  public abstract void setPalette(ColorPalette palette);

  public static FragmentTeeboxBinding bind(View view) {
    // Checks the view against layout R.layout.H through the default component and casts the result
    // to this type.
    return (FragmentTeeboxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.H);
  }

    public ColorPalette getPalette() {
        return mPalette;
    }
}
