/*
 * Declares the landing screen's binding: one bindable LoginLandingFragment plus final references
 * to the screen's views, among them title and subtitle text, two buttons, a Lottie animation, a
 * ViewPager with a worm dots indicator, a guideline, a ConstraintLayout, an image and footer text.
 * The constructor only stores the views it is given and passes the observable slot count to
 * ViewDataBinding. Storing the fragment is left to the abstract setFragment, and getFragment
 * returns whatever that setter last wrote. No inflate or bind factories are declared here.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentLoginLandingViewBinding extends ViewDataBinding {

    /**
     * Written only by a concrete setFragment, and null until one runs.
     */
    @Bindable
    public LoginLandingFragment mFragment;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ViewPager landingPager;
    @NonNull
    public final WormDotsIndicator dotsIndicator;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView footerText;

    /**
     * Views are assigned by parameter position, so a caller that swaps two arguments of the same
     * type, such as titleView and subtitleView, wires the wrong view without any cast error.
     */
    public FragmentLoginLandingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView
        , MaterialButton primaryButton, Guideline guideline, LottieAnimationView animationView, ViewPager landingPager
        , WormDotsIndicator dotsIndicator, Button secondaryButton, ConstraintLayout contentLayout, ImageView imageView
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.guideline = guideline;
        this.animationView = animationView;
        this.landingPager = landingPager;
        this.dotsIndicator = dotsIndicator;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.footerText = footerText;
    }

    /**
     * Abstract so the concrete binding can pair the store with its own rebind scheduling.
     */
    public abstract void setFragment(@Nullable LoginLandingFragment Fragment);

    @Nullable
    public LoginLandingFragment getFragment() {
      // Returns the last fragment passed to setFragment, or null if none has been set.
      return mFragment;
    }
}
