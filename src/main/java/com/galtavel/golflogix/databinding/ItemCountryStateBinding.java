/*
 * Abstract binding for a country or state list row: it keeps a tick image and a name text and
 * inflates the item_country_state layout.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public abstract class ItemCountryStateBinding extends ViewDataBinding {
  public final ImageView imageSelectedTick;

  public final TextView textSimple;

  /**
   * The flag image argument is stored as imageSelectedTick and the name text as textSimple; the
   * divider is not kept.
   */
  public ItemCountryStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImage, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelectedTick = flagImage;
    this.textSimple = nameText;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root
   * right away.
   */
  public static ItemCountryStateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemCountryStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country_state, root, attachToRoot, component);
  }
}
