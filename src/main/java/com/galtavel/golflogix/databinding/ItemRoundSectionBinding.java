/*
 * Declares the binding contract for a round-section row. It holds one title TextView and two
 * variables: the section title string and the RoundSummaryFragment that handles clicks. The
 * setters are left to the concrete binding, and the getters return the stored fields, which are
 * null until set.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment;

public abstract class ItemRoundSectionBinding extends ViewDataBinding {
  public final TextView titleView;

  public String mSectionTitle;

  public RoundSummaryFragment mFragment;

  public ItemRoundSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setSectionTitle(String sectionTitle);

  public abstract void setFragment(RoundSummaryFragment fragment);

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public RoundSummaryFragment getFragment() {
        return mFragment;
    }
}
