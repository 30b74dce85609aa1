/*
 * Declares the dependent list view's binding type, which carries no variables: only final
 * references to a progress bar, RecyclerView, search EditText and toolbar, for the owning code to
 * drive directly. inflate builds R.layout.x with no parent and does not attach it, and the
 * constructor only stores the views it is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkDependentListViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order is progress bar, list, search field, toolbar; the subclass passes binding
   * slots 4, 3, 2, 1 in that order.
   */
  public FragmentDiningNetworkDependentListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      EditText searchField, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDiningNetworkDependentListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiningNetworkDependentListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root detached, so the caller adds getRoot() to
    // its hierarchy.
    return (FragmentDiningNetworkDependentListViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.x, null, false, bindingComponent);
  }
}
