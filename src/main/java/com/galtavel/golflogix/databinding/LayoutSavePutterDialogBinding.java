/*
 * Wraps an inflated dialog layout after checking that it holds its required children. bind looks
 * up two buttons and a relative layout by id under the given root and stops at the first one that
 * is absent. It then either returns a binding over the root or throws with that view's resource
 * name, and getRoot hands the root back to callers.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtavel.golflogix.R;

public final class LayoutSavePutterDialogBinding implements ViewBinding {

    public final ConstraintLayout root;

    public LayoutSavePutterDialogBinding(ConstraintLayout root,
            Button firstButton, Button secondButton, RelativeLayout container) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, so when several views are absent the error names the first
     * one. rootView must itself be a ConstraintLayout, or the cast on success throws
     * ClassCastException.
     */
    public static LayoutSavePutterDialogBinding bind(View rootView) {
        int id;
        // Leaving the block means a required view is missing; id then holds its resource id.
        missingId: {
            id = R.id.v;
            Button firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.x;
            Button secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.s0;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            return new LayoutSavePutterDialogBinding((ConstraintLayout) rootView, firstButton, secondButton, container);
        }
        // Turns the numeric id into its resource name so the exception message names the view, not
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
