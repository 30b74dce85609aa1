/*
 * A ViewBinding implementation with no views, whose getRoot always returns null.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentCourseLoadingBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }

}
