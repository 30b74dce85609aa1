/*
 * Holds direct references to a search field, a result list and a toolbar, and builds them by
 * inflating layout R.layout.g through the data binding library. The concrete subclass finds these
 * views in the inflated tree and hands them to the constructor here.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentBrowseClubsPlacesSearchViewBinding extends ViewDataBinding {
  public final EditText searchText;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * Only stores the three views it is given; the subclass resolves them from its mapped bindings
   * array before calling here.
   */
  public FragmentBrowseClubsPlacesSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchText, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentBrowseClubsPlacesSearchViewBinding inflate(
      LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrowseClubsPlacesSearchViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add it to its container.
    return ViewDataBinding.<FragmentBrowseClubsPlacesSearchViewBinding>inflateInternal(inflater, R.layout.g, null, false, component);
  }
}
