/*
 * Implements the ViewBinding interface with no view fields, and its getRoot returns null.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentListSelectionDialogBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
