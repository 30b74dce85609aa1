/*
 * Gives typed access to six views of the tee sheet network layout and to three bound values: two
 * label strings and a CcRecyclerAdapter. FragmentGolfTeeSheetNetworkViewBindingImpl implements the
 * setters and passes the views in. The static inflate methods load
 * R.layout.fragment_golf_tee_sheet_network_view without a parent and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentGolfTeeSheetNetworkViewBinding extends ViewDataBinding {
  // Views
  public final MaterialToolbar toolbar;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView headerText;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;
  // Bound variables
  protected String primaryText;
  /**
   * FragmentGolfTeeSheetNetworkViewBindingImpl shows this string in primaryLabel, and
   * secondaryText goes to secondaryLabel.
   */
  public abstract void setPrimaryText(String variable);

  public String getPrimaryText() {
    return primaryText;
  }

  protected String secondaryText;
  public abstract void setSecondaryText(String variable);

  public String getSecondaryText() {
    return secondaryText;
  }

  protected CcRecyclerAdapter adapter;
  /**
   * FragmentGolfTeeSheetNetworkViewBindingImpl installs the adapter on recyclerView through
   * RecyclerKt.setLinearAdapter.
   */
  public abstract void setAdapter(CcRecyclerAdapter variable);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  // Constructor
  public FragmentGolfTeeSheetNetworkViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialToolbar toolbar,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView headerText, TextView primaryLabel, TextView secondaryLabel) {
    // FragmentGolfTeeSheetNetworkViewBindingImpl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);

    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  public static FragmentGolfTeeSheetNetworkViewBinding inflate(
      LayoutInflater __inflater) {
    // Falls back to the default DataBindingComponent, which is null when none was set.
    return inflate(__inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGolfTeeSheetNetworkViewBinding inflate(
      LayoutInflater __inflater, Object bindingComponent) {
      // The root is not attached to any parent, so the caller adds it to its own container.
      return ((FragmentGolfTeeSheetNetworkViewBinding)inflateInternal(__inflater, R.layout.fragment_golf_tee_sheet_network_view, null, false, bindingComponent));
  }
}
