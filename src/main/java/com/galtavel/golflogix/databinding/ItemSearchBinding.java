/*
 * Declares the binding contract for a search row: one EditText and a ColorPalette variable whose
 * setter the concrete binding supplies. getColorPalette returns the stored palette, which is null
 * until set.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.util.ColorPalette;

public abstract class ItemSearchBinding extends ViewDataBinding {
  public final EditText editTextSearch;

  public ColorPalette mColorPalette;

  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
  }

  public abstract void setColorPalette(ColorPalette colorPalette);

    public ColorPalette getColorPalette() {
        return mColorPalette;
    }
}
