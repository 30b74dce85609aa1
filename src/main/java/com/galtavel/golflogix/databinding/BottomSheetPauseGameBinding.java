/*
 * View binding for a bottom sheet with three text items and two dividers. bind looks up each
 * required view by id, in a fixed order, inside a labeled block. The first lookup that returns
 * null breaks out with that id still held, and the id's resource name goes into the thrown
 * NullPointerException. When all five are found, the constructor keeps the root and the three
 * texts; both dividers must be present but are not stored.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtavel.golflogix.R;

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

  public static BottomSheetPauseGameBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view. For
    // example, a missing second text leaves id at R.id.X0.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.c1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.X0;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.L0;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.topItemDivider;
      View topItemDivider = rootView.findViewById(id);
      if (topItemDivider == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new BottomSheetPauseGameBinding((ConstraintLayout) rootView, divider, firstText, secondText, thirdText, topItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
