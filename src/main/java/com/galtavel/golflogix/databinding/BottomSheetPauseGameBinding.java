package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the pause-game bottom sheet. Constructor arguments are positional, so views
 * must be passed in the declared order.
 */
public final class BottomSheetPauseGameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public BottomSheetPauseGameBinding(ConstraintLayout rootView, View divider,
      TextView firstText, TextView secondText, TextView thirdText,
      View topItemDivider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
