/*
 * Abstract binding for a player row with an action button, a name text and a handicap text. It
 * holds the bound Player and a PlayerItemClickListener, whose setters the implementation supplies.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.interfaces.PlayerItemClickListener;
import com.galtavel.golflogix.ui.player.datamodels.Player;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final TextView nameText;

  public final TextView handicapText;

  public Player mPlayer;

  public PlayerItemClickListener mClickListener;

  /**
   * All three views passed in are stored; none are dropped.
   */
  public ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, TextView nameText, TextView handicapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.handicapText = handicapText;
  }

  public abstract void setPlayer(Player player);

  public abstract void setClickListener(PlayerItemClickListener clickListener);

    /**
     * Each getter returns the last stored value, or null until one is assigned.
     */
    public Player getPlayer() {
        return mPlayer;
    }

    public PlayerItemClickListener getClickListener() {
        return mClickListener;
    }
}
