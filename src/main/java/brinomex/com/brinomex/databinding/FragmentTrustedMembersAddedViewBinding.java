/*
 * Holds typed references to the progress bar and list of the added-members layout, plus the
 * adapter variable. The subclass implements the abstract setter, which schedules a rebind.
 * getAdapter reads back the stored value. inflate builds the binding through the data binding
 * library.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentTrustedMembersAddedViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setAdapter. getAdapter returns it directly.
   */
  public CcRecyclerAdapter mAdapter;

  public FragmentTrustedMembersAddedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass. It stores the adapter and marks it dirty, so the list receives it
   * on the next binding pass.
   */
  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public static FragmentTrustedMembersAddedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersAddedViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // The returned root is not attached to any parent. The caller adds it to the view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.p0, null, false, component);
  }
}
