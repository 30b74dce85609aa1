/*
 * Exposes the recycler view and progress bar of the billing statements layout, plus one bindable
 * adapter. A subclass supplies the adapter's setter so that it can mark the binding dirty. inflate
 * builds the layout through ViewDataBinding.inflateInternal without a parent. The one-argument
 * form uses the default binding component.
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

public abstract class FragmentBillingStatementsViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  /**
   * Null until setAdapter runs. The subclass reads this field during each binding pass.
   */
  public CcRecyclerAdapter mAdapter;

  public FragmentBillingStatementsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must request a rebind, because the recycler view only receives the adapter
   * during a binding pass.
   */
  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public static FragmentBillingStatementsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillingStatementsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentBillingStatementsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d, null, false, component);
  }
}
