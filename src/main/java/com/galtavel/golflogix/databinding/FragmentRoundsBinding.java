/*
 * Base type for the rounds screen binding. It holds a search EditText and a RecyclerView and can
 * attach to a view that is already inflated.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;

public abstract class FragmentRoundsBinding extends ViewDataBinding {
  public final EditText editTextSearch;

  public final RecyclerView recyclerView;

  public FragmentRoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editText;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component and checks the view against layout R.layout.C. The cast
   * assumes that layout's binding is this type.
   */
  public static FragmentRoundsBinding bind(View view) {
    return (FragmentRoundsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.C);
  }
}
