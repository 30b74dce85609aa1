/*
 * Declares the app bar, list and toolbar of a list screen, plus three variables: a
 * ClubAmenityFragment, a toolbar title and a CcRecyclerAdapter for the list. It has no inflate
 * method. Instead, bind attaches a binding to a root view that has already been inflated, checked
 * against layout R.layout.l.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.clubdetail.ClubAmenityFragment;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentClubAmenityViewBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView list;

  public final MaterialToolbar toolbar;

  public ClubAmenityFragment mFragment;

  /**
   * Becomes the toolbar title on the subclass's next binding pass.
   */
  public String mTitle;

  /**
   * The subclass's binding pass sets this on the list; it is null until setAdapter runs.
   */
  public CcRecyclerAdapter mAdapter;

  public FragmentClubAmenityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView list, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(ClubAmenityFragment fragment);

  @Nullable
  public ClubAmenityFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public static FragmentClubAmenityViewBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClubAmenityViewBinding bind(View root,
      Object component) {
    // Binds the given root against layout R.layout.l and casts the result to this type.
    return (FragmentClubAmenityViewBinding) ViewDataBinding.bind(component, root, R.layout.l);
  }
}
