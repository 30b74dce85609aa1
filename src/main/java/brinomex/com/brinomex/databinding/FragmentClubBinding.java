/*
 * Gives typed access to a tab layout, a ViewPager, a toolbar and a title text, and inflates layout
 * R.layout.k into them through the data binding library. It declares no variables, so linking the
 * tabs to the pager is left to the caller.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentClubBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public FragmentClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, MaterialToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static FragmentClubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClubBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // its container.
    return ViewDataBinding.<FragmentClubBinding>inflateInternal(inflater, R.layout.k, null, false, component);
  }
}
