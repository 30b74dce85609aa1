/*
 * Declares handles for a register screen with a toolbar, a list and a custom lock-time view,
 * together with the adapter variable and inflation factories. getAdapter returns the protected
 * field, so the subclass's setAdapter has to store into it for the getter to see the value.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.dining.home.register.DiningLockTimeView;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningRegisterViewBinding extends ViewDataBinding {
  protected CcRecyclerAdapter adapter;

  /**
   * A custom view class from the app's register package; this binding only holds the view
   * reference.
   */
  public final DiningLockTimeView lockTimeView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentDiningRegisterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiningLockTimeView lockTimeView, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockTimeView = lockTimeView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  public static FragmentDiningRegisterViewBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component set for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningRegisterViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent with attach set to false inflates a detached tree; the caller attaches
    // getRoot().
    return (FragmentDiningRegisterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.D, null, false, bindingComponent);
  }
}
