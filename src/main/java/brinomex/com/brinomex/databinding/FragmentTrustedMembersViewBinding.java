/*
 * Holds typed references to the tabs, toolbar and ViewPager of the trusted-members container
 * layout, with no binding variable. Unlike the inflate factories, bind attaches a binding to an
 * already inflated view. It uses the default component unless one is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTrustedMembersViewBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  /**
   * The subclass passes views in this order: tabs, toolbar, pager.
   */
  public FragmentTrustedMembersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static FragmentTrustedMembersViewBinding bind(View view) {
    // Uses the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersViewBinding bind(View view,
      Object component) {
    // Binds to a view that already exists instead of inflating one. The result is cast to this
    // type.
    return (FragmentTrustedMembersViewBinding) ViewDataBinding.bind(component, view, R.layout.t0);
  }
}
