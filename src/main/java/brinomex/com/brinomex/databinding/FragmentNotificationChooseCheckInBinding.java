/*
 * Declares the view fields and view-model holder for another notification check-in layout, and
 * inflates it from R.layout.f0 with no parent; the binding constructor receives the views in
 * parameter order.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentNotificationChooseCheckInBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatTextView titleText;

    public final AppCompatButton subtitleButton;

    public final MaterialToolbar toolbar;

    public final AppCompatButton actionButton;

    public final ProgressBar progressBar;

    public final TextView messageText;

    /**
     * Read by executeBindings in FragmentNotificationChooseCheckInBindingImpl, which uses only its
     * loading LiveData.
     */
    public NotificationChooseCheckInViewModel mViewModel;

    public FragmentNotificationChooseCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AppCompatTextView titleText, AppCompatButton subtitleButton,
        MaterialToolbar toolbar, AppCompatButton actionButton, ProgressBar progressBar,
        TextView messageText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleButton = subtitleButton;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public static FragmentNotificationChooseCheckInBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());     }

    public static FragmentNotificationChooseCheckInBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree for the caller to
        // add.
        return ViewDataBinding.inflateInternal(inflater, R.layout.f0, null, false, component)
        ;    }

}
