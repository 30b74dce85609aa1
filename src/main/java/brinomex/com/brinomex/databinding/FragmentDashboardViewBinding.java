/*
 * Holds the views and variables of the dashboard layout: an app bar with a collapsing toolbar,
 * tabs, a view pager, an info view, a profile image and a title. The constructor receives views
 * that the caller has already located and keeps each one in a final field. Subclasses implement
 * the setters for the image URL and the fragment. The getters return whatever was last stored,
 * which may be null. The static inflate methods build layout R.layout.p through the data binding
 * library and return the result as this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.ui.dashboard.DashboardFragment;
import brinomex.com.brinomex.ui.dashboard.info.DashboardInfoView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDashboardViewBinding extends ViewDataBinding {
  /**
   * Fragment whose click handlers the concrete binding calls; getFragment returns null until
   * setFragment has run.
   */
  public DashboardFragment mFragment;

  public UserModel mUser;

  /**
   * Image address last passed to setImageUrl; null until it is set.
   */
  public String mImageUrl;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final DashboardInfoView infoView;

  public final CoordinatorLayout coordinator;

  public final TabLayout tabs;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  public final AppCompatImageView profileImage;

  public final TextView titleView;

  /**
   * The super call records the binding component, the root view and the count of observed local
   * fields, before the views are stored.
   */
  public FragmentDashboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, DashboardInfoView infoView,
      CoordinatorLayout coordinator, TabLayout tabs, MaterialToolbar toolbar, ViewPager viewPager,
      AppCompatImageView profileImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.infoView = infoView;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.profileImage = profileImage;
    this.titleView = titleView;
  }

  public abstract void setImageUrl(String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setFragment(DashboardFragment fragment);

  @Nullable
  public DashboardFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default binding component, for callers that have no custom component.
   */
  public static FragmentDashboardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent set to false, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentDashboardViewBinding>inflateInternal(inflater, R.layout.p, null, false, component);
  }
}
