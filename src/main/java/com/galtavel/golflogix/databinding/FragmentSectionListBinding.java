/*
 * Binds the section list layout without data binding. It looks up the RecyclerView with id R.id.p0
 * under the given root and wraps both, casting the root itself to ConstraintLayout.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavel.golflogix.R;

public final class FragmentSectionListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public FragmentSectionListBinding(ConstraintLayout root,
      RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentSectionListBinding bind(View rootView) {
    int id;
    // The labelled block lets a null lookup break out to the error path, while a found view
    // returns directly from inside the block.
    missingId: {
      id = R.id.p0;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSectionListBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The message gives the resource name of the missing id rather than its number. The exception
    // is thrown instead of returning a binding with a null list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
