/*
 * Abstract binding for the club list row: it exposes three text views and inflates the item_club
 * layout through the default binding component.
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

public abstract class ItemClubBinding extends ViewDataBinding {
  public final TextView textClubName;

  public final TextView textMile;

  public final TextView textClubLocation;

  /**
   * Of the five views passed in, only the three text views are kept and the icon and divider are
   * dropped. The distance text becomes textMile and the count text becomes textClubLocation.
   */
  public ItemClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameText, TextView distanceText, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textClubName = nameText;
    this.textMile = distanceText;
    this.textClubLocation = countText;
  }

  public static ItemClubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemClubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_club, root, attachToRoot, component);
  }
}
