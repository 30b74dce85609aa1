/*
 * Declares the views of the billing screen, including the binding of an included profile card
 * layout. It also declares four bindable values: an observable enabled flag, a title, a footer and
 * a click handler. The abstract setters let the subclass record which value changed and schedule a
 * rebind. The getters return the stored fields, which are null until set. inflate builds the
 * layout through ViewDataBinding.inflateInternal without attaching it to a parent, and uses the
 * default binding component when none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBillingViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final Button actionButton;

  public final TextView subtitleView;

  public final AppBarLayout appBar;

  public final LinearLayout contentLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Holds the binding of the included layout, not a view. The subclass invalidates it, runs it and
   * forwards lifecycle owners to it along with this binding.
   */
  public final ItemProfileCardDetailListItemBinding profileCard;

  public final LinearLayout buttonsLayout;

  public final TextView footerView;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * Observed, not read once: the subclass registers this flag so that later changes to its value
   * enable or disable the button.
   */
  public ObservableBoolean mButtonEnabled;

  public String mTitle;

  public String mFooter;

  /**
   * Never set on the button directly. The subclass wraps it in a reusable listener object first.
   */
  public View.OnClickListener mButtonClickHandler;

  /**
   * Thirteen views arrive in this fixed order, and the subclass fills each one from a numbered
   * slot. Any reordering here must be matched there.
   */
  public FragmentBillingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, TextView subtitleView, AppBarLayout appBar,
      LinearLayout contentLayout, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager,
      ItemProfileCardDetailListItemBinding profileCard, LinearLayout buttonsLayout,
      TextView footerView, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.profileCard = profileCard;
    this.buttonsLayout = buttonsLayout;
    this.footerView = footerView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setButtonEnabled(ObservableBoolean buttonEnabled);

  @Nullable
  public ObservableBoolean getButtonEnabled() {
    return mButtonEnabled;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFooter(String footer);

  @Nullable
  public String getFooter() {
    return mFooter;
  }

  public abstract void setButtonClickHandler(View.OnClickListener buttonClickHandler);

  @Nullable
  public View.OnClickListener getButtonClickHandler() {
    return mButtonClickHandler;
  }

  public static FragmentBillingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillingViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentBillingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f, null, false, component);
  }
}
