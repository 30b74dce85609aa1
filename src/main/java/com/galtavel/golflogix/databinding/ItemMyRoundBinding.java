/*
 * Abstract binding for a played-round row. It exposes the course name, date and score texts plus
 * the bound Round, and leaves setRound to the implementation.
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
import com.galtavel.golflogix.ui.roundsstats.model.Round;

public abstract class ItemMyRoundBinding extends ViewDataBinding {
  public final TextView courseNameText;

  public final TextView dateText;

  public final TextView scoreText;

  /**
   * Holds the last round passed to setRound; getRound returns it, and
   * ItemMyRoundBindingImpl.executeBindings reads it.
   */
  public Round mRound;

  /**
   * The icon and divider are accepted but not stored.
   */
  public ItemMyRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView courseNameText, TextView dateText, TextView scoreText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseNameText = courseNameText;
    this.dateText = dateText;
    this.scoreText = scoreText;
  }

  public abstract void setRound(Round round);

  /**
   * Inflates item_my_round with the default component and casts the result to this binding.
   */
  public static ItemMyRoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemMyRoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_round, root, attachToRoot, component);
  }

    public Round getRound() {
        return mRound;
    }
}
