/*
 * View binding for a bottom sheet with five text items and four dividers. bind resolves all nine
 * required views by id, in the order the constructor takes them, inside a labeled block. A null
 * lookup breaks out with id left on the missing view, and that view's resource name is put into
 * the NullPointerException message. Only the root and four of the texts are kept as fields; the
 * send text and every divider must exist for bind to succeed, but the constructor drops them.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtavel.golflogix.R;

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

  public static BottomSheetReportErrorBinding bind(View rootView) {
    int id;
    // Example: if every view through sendText exists but thirdText does not, the block exits with
    // id equal to R.id.thirdText and the later lookups are skipped.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.firstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }
      id = R.id.thirdText;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.fourthText;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.sendDivider;
      View sendDivider = rootView.findViewById(id);
      if (sendDivider == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.topItemDivider;
      View topItemDivider = rootView.findViewById(id);
      if (topItemDivider == null) {
        break missingId;
      }
      return new BottomSheetReportErrorBinding((ConstraintLayout) rootView, bottomDivider, firstText, secondText, sendText, thirdText, fourthText, sendDivider, secondDivider, topItemDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
