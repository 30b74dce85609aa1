/*
 * Declares the view fields and view-model holder for a notification check-in layout, and inflates
 * that layout from R.layout.e0 with no parent; the binding constructor receives each view in the
 * order of its parameters.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentNotificationCheckInBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatButton actionButton;

    public final AppCompatTextView titleText;

    public final AppCompatImageView loadingImage;

    public final AppCompatTextView detailText;

    public final MaterialToolbar toolbar;

    public final ProgressBar progressBar;

    public final TextView messageText;

    /**
     * Holds the current view model; FragmentNotificationCheckInBindingImpl sets it in setViewModel
     * and reads it in executeBindings.
     */
    public NotificationCheckInViewModel mViewModel;

    public FragmentNotificationCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AppCompatButton actionButton, AppCompatTextView titleText,
        AppCompatImageView loadingImage, AppCompatTextView detailText,
        MaterialToolbar toolbar, ProgressBar progressBar, TextView messageText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.loadingImage = loadingImage;
        this.detailText = detailText;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public static FragmentNotificationCheckInBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());     }

    public static FragmentNotificationCheckInBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a view tree that is not attached anywhere,
        // so the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.e0, null, false, component)
        ;    }

}
