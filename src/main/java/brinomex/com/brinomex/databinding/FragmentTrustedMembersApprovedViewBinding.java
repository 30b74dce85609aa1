/*
 * Holds typed references to the progress bar and list of the approved-members layout, plus the
 * adapter variable. The abstract setAdapter is implemented by the subclass to schedule a rebind.
 * getAdapter returns the stored value. Instances come from inflate through the data binding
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

public abstract class FragmentTrustedMembersApprovedViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setAdapter, and null before any call.
   */
  public CcRecyclerAdapter mAdapter;

  public FragmentTrustedMembersApprovedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass marks the adapter dirty here, so the RecyclerView is updated on the next binding
   * pass, not immediately.
   */
  public abstract void setAdapter(CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    // Returns the field as stored, possibly null.
    return mAdapter;
  }

  public static FragmentTrustedMembersApprovedViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersApprovedViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates without attaching to a parent, so the caller must place the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.q0, null, false, component);
  }
}
