/*
 * Exposes the frame layout, recycler view and progress bar of the billing transactions layout, and
 * one bindable adapter whose setter a subclass implements. The inflate pair builds the layout
 * through ViewDataBinding.inflateInternal with no parent and no attach. It uses the default
 * binding component unless one is given. The constructor only stores views that the caller has
 * already located.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentBillingTransactionsViewBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  /**
   * Null until a subclass's setAdapter stores a value; getAdapter returns this field unchanged.
   */
  public CcRecyclerAdapter mAdapter;

  public FragmentBillingTransactionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must raise a dirty bit and request a rebind so that the recycler view receives
   * the new adapter.
   */
  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public static FragmentBillingTransactionsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillingTransactionsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentBillingTransactionsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e, null, false, component);
  }
}
