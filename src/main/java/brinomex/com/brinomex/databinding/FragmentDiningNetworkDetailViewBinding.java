/*
 * Declares the detail view's binding type: final references to a progress bar, app bar,
 * RecyclerView and toolbar, the adapter field that the subclass setter fills, and static inflate
 * helpers for R.layout.y. Only setAdapter is left abstract, and getAdapter returns the field as
 * last stored, null before any call. inflate does not attach the root to a parent, so the caller
 * must add getRoot() to its hierarchy.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setAdapter, and may be null until then.
   */
  public CcRecyclerAdapter mAdapter;

  /**
   * Parameter order is progress bar, app bar, list, toolbar; each is stored once in a final field.
   */
  public FragmentDiningNetworkDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, AppBarLayout appBar,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDiningNetworkDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiningNetworkDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root detached and without layout params from a
    // parent.
    return (FragmentDiningNetworkDetailViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.y, null, false, bindingComponent);
  }
}
