/*
 * Base type for the stat summary binding. It exposes one RecyclerView and attaches to a view that
 * is already inflated.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;

public abstract class FragmentStatSummaryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentStatSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentStatSummaryBinding bind(View view) {
    // Checks the view against layout R.layout.F through the default component and casts the result
    // to this type.
    return (FragmentStatSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.F);
  }
}
