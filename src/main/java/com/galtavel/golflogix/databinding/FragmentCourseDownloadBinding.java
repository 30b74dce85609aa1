/*
 * Abstract binding for a download screen built from a CardView, a CircleProgressBar and an
 * included infinite-loading binding, with a nullable ColorPalette variable. The inflate factory
 * inflates the layout through the default component and casts the result to this type. Subclasses
 * implement setPalette, and getPalette returns the last stored palette.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.common.view.CircleProgressBar;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentCourseDownloadBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final InfiniteLoadingBinding infiniteLoading;
    @NonNull
    public final CircleProgressBar progressBar;
    public ColorPalette mPalette;

    /**
     * The TextView argument is accepted but not kept in a field, so callers reach only the card,
     * the progress bar and the include.
     */
    public FragmentCourseDownloadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, InfiniteLoadingBinding infiniteLoading,
            CircleProgressBar progressBar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.infiniteLoading = infiniteLoading;
        this.progressBar = progressBar;
    }

    public abstract void setPalette(@Nullable ColorPalette color);

    /**
     * attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated view is
     * added to root.
     */
    public static FragmentCourseDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentCourseDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.u, root, attachToRoot, component);
    }

    public ColorPalette getPalette() {
        return mPalette;
    }
}
