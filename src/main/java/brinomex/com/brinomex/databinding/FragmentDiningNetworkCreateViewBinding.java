/*
 * Declares the create view's binding type: an app bar, toolbar, find button, a
 * DiningSearchFormSpinnerView and a Spinner, plus five variables that the subclass wires in. Two
 * variables are ObservableBoolean, so a subclass can watch for changes inside them as well as
 * replacement through the setter; the others are plain values taken only through their setters.
 * inflate builds R.layout.w with no parent and does not attach it, so the caller adds getRoot()
 * itself.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkCreateViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button findButton;

  @NonNull
  public final DiningSearchFormSpinnerView formSpinnerView;

  @NonNull
  public final Spinner spinner;

  /**
   * Observable so that flipping its value, and not only replacing the object, can reach the bound
   * view.
   */
  public ObservableBoolean mEmptyState;

  /**
   * Observable for the same reason as mEmptyState; its value controls the find button.
   */
  public ObservableBoolean mSubmitEnabled;

  /**
   * The object the find button's click is forwarded to.
   */
  public DiningNetworkFilterFragment mFilterFragment;

  public String mKeyword;

  public Boolean mLoading;

  /**
   * Parameter order is app bar, toolbar, button, form spinner view, spinner; the subclass passes
   * binding slots 4, 5, 3, 7, 6 in that order.
   */
  public FragmentDiningNetworkCreateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialToolbar toolbar, Button findButton,
      DiningSearchFormSpinnerView formSpinnerView, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.findButton = findButton;
    this.formSpinnerView = formSpinnerView;
    this.spinner = spinner;
  }

  public abstract void setEmptyState(@Nullable ObservableBoolean emptyState);

  @Nullable
  public ObservableBoolean getEmptyState() {
    return mEmptyState;
  }

  public abstract void setSubmitEnabled(@Nullable ObservableBoolean submitEnabled);

  @Nullable
  public ObservableBoolean getSubmitEnabled() {
    return mSubmitEnabled;
  }

  public abstract void setFilterFragment(@Nullable DiningNetworkFilterFragment filterFragment);

  @Nullable
  public DiningNetworkFilterFragment getFilterFragment() {
    return mFilterFragment;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDiningNetworkCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiningNetworkCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root detached and without layout params from a
    // parent.
    return (FragmentDiningNetworkCreateViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.w, null, false, bindingComponent);
  }
}
