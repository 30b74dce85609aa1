/*
 * Declares the binding contract for a scorecard header row. It holds hole, par and handicap
 * labels, two dividers, and five variables: a click listener, bold and highlight flags, a subtitle
 * and hole info. ItemScorecardHeaderBindingImpl supplies the setters and the rebinding logic, and
 * the getters here return the stored fields.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;

public abstract class ItemScorecardHeaderBinding extends ViewDataBinding {
  public final TextView handicapLabel;

  public final TextView holeLabel;

  public final TextView parLabel;

  public final View divider1;

  public final View divider2;

  public ScorecardHeaderItemClickListener mClickListener;

  /**
   * These flags are boxed. The implementation reads them with safeUnbox, so null behaves like
   * false.
   */
  public Boolean mIsBold;

  public Boolean mIsHighlighted;

  public String mSubtitle;

  public ScorecardHoleInfo mHoleInfo;

  /**
   * The three unboundView parameters are accepted but not stored. The implementation fills them
   * from the id-mapped slots 6 to 8.
   */
  public ItemScorecardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView handicapLabel, TextView holeLabel, TextView parLabel, View unboundView1,
      View unboundView2, View unboundView3, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handicapLabel = handicapLabel;
    this.holeLabel = holeLabel;
    this.parLabel = parLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setClickListener(ScorecardHeaderItemClickListener clickListener);

  public abstract void setIsBold(Boolean isBold);

  public abstract void setIsHighlighted(Boolean isHighlighted);

  public abstract void setSubtitle(String subtitle);

  public abstract void setHoleInfo(ScorecardHoleInfo holeInfo);

    public ScorecardHeaderItemClickListener getClickListener() {
        return mClickListener;
    }

    public Boolean getIsBold() {
        return mIsBold;
    }

    public Boolean getIsHighlighted() {
        return mIsHighlighted;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public ScorecardHoleInfo getHoleInfo() {
        return mHoleInfo;
    }
}
