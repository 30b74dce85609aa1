/*
 * Holds the resume-round sheet's views, found once by id so callers need not look them up again.
 * bind looks up each required view under the given root in a fixed order and builds the binding
 * only when all nine exist. getRoot returns that same root.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtavel.golflogix.R;

/**
 * View binding for the resume-round sheet: b the score entry, c the resume/end choices, d the
 * score field, e the progress shown while resuming, f resume, g the course name, h end round,
 * i submit the score, j end without a score.
 */
public final class BottomSheetResumeGameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View b;

  public final View c;

  public final EditText d;

  public final View e;

  public final View f;

  public final TextView g;

  public final View h;

  public final View i;

  public final View j;

  public BottomSheetResumeGameBinding(ConstraintLayout rootView, View b, View c, EditText d,
      View e, View f, TextView g, View h, View i, View j) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException. Every
   * lookup searches the whole subtree under rootView.
   */
  public static BottomSheetResumeGameBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this labelled block leaves it on the
    // first missing view and the error names that view. For example, if resumeProgress is absent,
    // the lookups stop there and the later ids are never searched.
    missingId: {
      id = R.id.resumeScoreEntry;
      View b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }
      id = R.id.resumeOptions;
      View c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }
      id = R.id.resumeScoreInput;
      EditText d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }
      id = R.id.resumeProgress;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }
      id = R.id.resumeButton;
      View f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }
      id = R.id.resumeCourseName;
      TextView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }
      id = R.id.endRoundButton;
      View h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }
      id = R.id.submitScoreButton;
      View i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }
      id = R.id.skipScoreButton;
      View j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }
      return new BottomSheetResumeGameBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
