/*
 * Base data binding for a layout with a circular progress bar and a seek bar, kept as final fields
 * that the subclass constructor fills from its mapped views; it declares no variables.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.ui.common.view.CircleProgressBar;

public abstract class ActivityTestBinding extends ViewDataBinding {
    public final CircleProgressBar progressBar;
    public final SeekBar seekBar;

    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleProgressBar progressBar
        , SeekBar seekBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.seekBar = seekBar;
    }

}
