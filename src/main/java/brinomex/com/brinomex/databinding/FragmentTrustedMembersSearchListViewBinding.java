/*
 * Holds typed references to the search-list layout's toolbar, search field, result list and
 * progress bar, with no binding variable. The generated subclass passes the views to the
 * constructor positionally. inflate obtains an instance through the data binding library.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentTrustedMembersSearchListViewBinding extends ViewDataBinding {
  public final RecyclerView resultList;

  public final EditText searchInput;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  /**
   * The subclass supplies arguments in this order, which differs from the field declarations. A
   * change to one order must be mirrored in the other.
   */
  public FragmentTrustedMembersSearchListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, EditText searchInput,
      RecyclerView resultList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.toolbar = toolbar;
  }

  public static FragmentTrustedMembersSearchListViewBinding inflate(
      LayoutInflater inflater) {
    // Falls back to the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersSearchListViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // The result is detached from any parent, so the caller attaches its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.s0, null, false, component);
  }
}
