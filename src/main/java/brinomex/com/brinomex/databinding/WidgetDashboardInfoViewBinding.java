/*
 * Declares the binding type for a dashboard info view. It holds twelve view references passed in
 * by an implementation and four variables: a UserModel, a boxed visibility flag, a DateStringer
 * and a listener. Each variable sits in a public field with a getter and an abstract setter.
 * Static factories inflate the binding from a layout resource, using either DataBindingUtil's
 * default component or a given one.
 */
package brinomex.com.brinomex.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class WidgetDashboardInfoViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four variable fields start null and are assigned only through the implementation's
     * setters, and the getters return them as stored.
     */
    public brinomex.com.brinomex.models.UserModel mUser;
    public Boolean mIsVisible;
    public brinomex.com.brinomex.util.DateStringer mDateStringer;
    public brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener mListener;
    /**
     * The view fields are final and set once in the constructor, so they keep pointing at the same
     * views for the life of the binding.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final brinomex.com.brinomex.ui.common.TextFitTextView primaryValue;
    public final brinomex.com.brinomex.ui.common.TextFitTextView secondaryValue;
    public final brinomex.com.brinomex.ui.common.TextFitTextView tertiaryValue;
    public final android.widget.FrameLayout progressFrame;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;
    public final android.widget.FrameLayout badgeFrame;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views are matched by position, from rootLayout first through tertiaryValue last. The three
     * TextFitTextView parameters and the two FrameLayout parameters share types, so swapping them
     * would still compile but would wire the wrong view into each field.
     */
    public WidgetDashboardInfoViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView labelView
        , android.widget.FrameLayout progressFrame
        , android.widget.LinearLayout contentLayout
        , android.widget.FrameLayout badgeFrame
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , android.widget.TextView valueView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , brinomex.com.brinomex.ui.common.TextFitTextView primaryValue
        , brinomex.com.brinomex.ui.common.TextFitTextView secondaryValue
        , brinomex.com.brinomex.ui.common.TextFitTextView tertiaryValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.progressFrame = progressFrame;
        this.labelView = labelView;
        this.valueView = valueView;
        this.badgeFrame = badgeFrame;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setUser(brinomex.com.brinomex.models.UserModel user);

    @Nullable
    public brinomex.com.brinomex.models.UserModel getUser() {
      return mUser;
    }
    /**
     * isVisible is a boxed Boolean, so it can be null as well as true or false.
     */
    public abstract void setIsVisible(Boolean isVisible);

    @Nullable
    public Boolean getIsVisible() {
      return mIsVisible;
    }
    public abstract void setDateStringer(brinomex.com.brinomex.util.DateStringer dateStringer);

    @Nullable
    public brinomex.com.brinomex.util.DateStringer getDateStringer() {
      return mDateStringer;
    }
    public abstract void setListener(brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener listener);

    @Nullable
    public brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView.DashboardInfoListener getListener() {
      return mListener;
    }
    public static WidgetDashboardInfoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default binding component, then defers to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetDashboardInfoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource is bound to this class.
        return (WidgetDashboardInfoViewBinding)ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.N2, root, attachToRoot, bindingComponent);
    }
}
