/*
 * Base type for the state list binding. It exposes an included search binding and a RecyclerView
 * and holds a ColorPalette variable. Subclasses supply the setter, and getPalette returns the
 * stored field.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentStateListBinding extends ViewDataBinding {
  public final ItemSearchBinding includeSearch;

  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setPalette before it marks the binding dirty, and read back
   * through getPalette.
   */
  public ColorPalette mPalette;

  public FragmentStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchBinding includeSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
  }

  public abstract void setPalette(ColorPalette palette);

  public static FragmentStateListBinding bind(View view) {
    // Checks the view against layout R.layout.G through the default component and casts the result
    // to this type.
    return (FragmentStateListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.G);
  }

    public ColorPalette getPalette() {
        return mPalette;
    }
}
