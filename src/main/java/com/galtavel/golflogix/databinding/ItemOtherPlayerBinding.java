/*
 * Abstract binding for one score cell of another player on a scorecard. It exposes the score text
 * and the hole info, total and highlight values, and leaves the setters to the implementation.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal;

public abstract class ItemOtherPlayerBinding extends ViewDataBinding {
  public final TextView scoreText;

  public ScorecardHoleInfo mHoleInfo;

  public ScorecardTotal mTotal;

  public Boolean mHighlight;

  /**
   * The date container and background view are accepted, but only the score text is stored.
   */
  public ItemOtherPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout date, TextView scoreText, View bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
  }

  /**
   * Dimmed has no backing field or getter here, unlike the other three values.
   */
  public abstract void setDimmed(Boolean dimmed);

  public abstract void setHoleInfo(ScorecardHoleInfo holeInfo);

  public abstract void setTotal(ScorecardTotal total);

  public abstract void setHighlight(Boolean highlight);

    public ScorecardHoleInfo getHoleInfo() {
        return mHoleInfo;
    }

    public ScorecardTotal getTotal() {
        return mTotal;
    }

    public Boolean getHighlight() {
        return mHighlight;
    }
}
