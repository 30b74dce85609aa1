/*
 * Declares the binding contract for a scorecard row. It exposes public handles on two containers,
 * four icons, four labels, eight value TextViews and fourteen dividers, along with fourteen bound
 * variables: two strings, two click listeners, player and game data, hole info, a total and six
 * Boolean state flags. The setters are abstract. The getters only return the m-fields, so before
 * the matching setter runs a getter returns null.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.interfaces.ScoreCardItemClickListener;
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener;
import com.galtavel.golflogix.ui.player.datamodels.Player;
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal;

public abstract class ItemScorecardBinding extends ViewDataBinding {
  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final ImageView statusIcon;

  public final ImageView flagIcon;

  public final ImageView penaltyIcon;

  public final ImageView favoriteIcon;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  public final TextView valueSeven;

  public final TextView valueEight;

  public final TextView lastLabel;

  /**
   * The fourteen dividers are stored in sequence. The two views passed between divider7 and
   * divider8, and between divider12 and divider13, are not stored.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public final View divider10;

  public final View divider11;

  public final View divider12;

  public final View divider13;

  public final View divider14;

  public String mTitle;

  public String mSubtitle;

  public ScoreCardItemClickListener mItemClickListener;

  /**
   * The state flags are boxed Booleans and can be null, so whatever reads them has to handle null
   * as well as true and false.
   */
  public Boolean mIsSelected;

  public PlayerGameData mPlayerGameData;

  public Boolean mIsActive;

  public ScorecardTotal mTotal;

  public ScorecardHoleInfo mHoleInfo;

  public ScorecardHeaderItemClickListener mHeaderClickListener;

  public Player mPlayer;

  public Boolean mIsEditable;

  public Boolean mIsHighlighted;

  public Boolean mIsDefault;

  public Boolean mIsVisibleIcon;

  /**
   * The constructor takes views strictly by position, and many parameters share the type View or
   * TextView. A caller that swaps two of them still compiles but binds the wrong view to a field.
   * barrier1, barrier2, unboundView1 and unboundView2 are accepted but not kept.
   */
  public ItemScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2,
      FrameLayout leftContainer, FrameLayout rightContainer, ImageView statusIcon, ImageView flagIcon,
      ImageView penaltyIcon, ImageView favoriteIcon, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven,
      TextView valueEight, TextView lastLabel, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7, View unboundView1, View divider8,
      View divider9, View divider10, View divider11, View divider12, View unboundView2,
      View divider13, View divider14) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.statusIcon = statusIcon;
    this.flagIcon = flagIcon;
    this.penaltyIcon = penaltyIcon;
    this.favoriteIcon = favoriteIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.lastLabel = lastLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
  }

  /**
   * Each setter is abstract, so how a change reaches the views depends on the concrete binding.
   * The getters below read the same m-fields.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setItemClickListener(ScoreCardItemClickListener itemClickListener);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setPlayerGameData(PlayerGameData playerGameData);

  public abstract void setIsActive(Boolean isActive);

  public abstract void setTotal(ScorecardTotal total);

  public abstract void setHoleInfo(ScorecardHoleInfo holeInfo);

  public abstract void setHeaderClickListener(ScorecardHeaderItemClickListener headerClickListener);

  public abstract void setPlayer(Player player);

  public abstract void setIsEditable(Boolean isEditable);

  public abstract void setIsHighlighted(Boolean isHighlighted);

  public abstract void setIsDefault(Boolean isDefault);

  public abstract void setIsVisibleIcon(Boolean isVisibleIcon);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public ScoreCardItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public PlayerGameData getPlayerGameData() {
        return mPlayerGameData;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public ScorecardTotal getTotal() {
        return mTotal;
    }

    public ScorecardHoleInfo getHoleInfo() {
        return mHoleInfo;
    }

    public ScorecardHeaderItemClickListener getHeaderClickListener() {
        return mHeaderClickListener;
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public Boolean getIsEditable() {
        return mIsEditable;
    }

    public Boolean getIsHighlighted() {
        return mIsHighlighted;
    }

    public Boolean getIsDefault() {
        return mIsDefault;
    }

    public Boolean getIsVisibleIcon() {
        return mIsVisibleIcon;
    }
}
