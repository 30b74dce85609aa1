/*
 * Declares the views and bindable variables of the main screen layout and leaves the variable
 * setters to a subclass. The constructor receives views that have already been located and keeps
 * them in final fields. The navigation drawer and user are mutable fields that the subclass
 * writes. The static inflate pair builds the layout through ViewDataBinding.inflateInternal and
 * casts the resulting binding to this type. The one-argument form uses the default binding
 * component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.ui.navigation.NavigationDrawer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final CoordinatorLayout coordinatorLayout;

  public final DrawerLayout drawerLayout;

  public final FloatingActionButton fab;

  public final FrameLayout frameLayout;

  public final ProgressBar progressBar;

  /**
   * Read by the subclass's click dispatch at the moment of a click; null until a drawer is set.
   */
  public NavigationDrawer mNavigationDrawer;

  public UserModel mUser;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout,
      DrawerLayout drawerLayout, FloatingActionButton fab, FrameLayout frameLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, because a bare field
   * write would not schedule a binding pass.
   */
  public abstract void setNavigationDrawer(NavigationDrawer navigationDrawer);

  @Nullable
  public NavigationDrawer getNavigationDrawer() {
    return mNavigationDrawer;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root view to a hierarchy itself.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a, null, false, component);
  }
}
