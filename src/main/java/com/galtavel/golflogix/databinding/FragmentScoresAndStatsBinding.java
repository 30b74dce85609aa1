/*
 * Base type for the scores and stats binding. It exposes two text views and attaches to a view
 * that is already inflated.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public abstract class FragmentScoresAndStatsBinding extends ViewDataBinding {
  public final TextView scoreText;

  public final TextView statsText;

  public FragmentScoresAndStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scoreText, TextView statsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.statsText = statsText;
  }

  public static FragmentScoresAndStatsBinding bind(View view) {
    // Checks the view against layout R.layout.D through the default component and casts the result
    // to this type.
    return (FragmentScoresAndStatsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.D);
  }
}
