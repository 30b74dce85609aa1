package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the report-error bottom sheet, exposing the root and four text views. Arguments
 * are positional, so callers must keep the declared order.
 */
public final class BottomSheetReportErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public BottomSheetReportErrorBinding(ConstraintLayout rootView,
      View bottomDivider, TextView firstText, TextView secondText,
      TextView sendText, TextView thirdText, TextView fourthText,
      View sendDivider, View secondDivider, View topItemDivider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
