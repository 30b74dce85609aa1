/*
 * Abstract binding for a section header row in a list: it holds one title text view and inflates
 * the item_list_section layout.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public abstract class ItemListSectionBinding extends ViewDataBinding {
  public final TextView textSection;

  /**
   * Only the title text view is passed in and stored; no other views of the layout are exposed.
   */
  public ItemListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSection = textSection;
  }

  /**
   * Uses the default binding component, so no custom component is supplied at inflation.
   */
  public static ItemListSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemListSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_section, root, attachToRoot, component);
  }
}
