/*
 * Base data binding for the all-clubs list screen. It fixes an included search bar, a recycler
 * view, the country and state name texts and a background view at construction, and it holds three
 * variables: a Country, a State and a ColorPalette. The subclass implements each setter to store
 * the value and schedule a rebind, and the getters return whatever was last stored, null until
 * then. bind attaches to an already inflated view through the default binding component.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.country.model.Country;
import com.galtavel.golflogix.ui.country.model.State;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentAllClubsBinding extends ViewDataBinding {
  public final ItemSearchBinding includeSearch;

  public final RecyclerView recyclerView;

  public final TextView countryName;

  public final TextView stateName;

  public final View backgroundView;

  public Country mCountry;

  public State mState;

  public ColorPalette mColorPalette;

  public FragmentAllClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchBinding includeSearch, RecyclerView recyclerView, TextView countryName,
      TextView stateName, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.countryName = countryName;
    this.stateName = stateName;
    this.backgroundView = backgroundView;
  }

  public static FragmentAllClubsBinding bind(View view) {
    return (FragmentAllClubsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.q);
  }

  public abstract void setCountry(Country country);

  public abstract void setState(State state);

  public abstract void setColorPalette(ColorPalette colorPalette);

    public Country getCountry() {
        return mCountry;
    }

    public State getState() {
        return mState;
    }

    public ColorPalette getColorPalette() {
        return mColorPalette;
    }
}
