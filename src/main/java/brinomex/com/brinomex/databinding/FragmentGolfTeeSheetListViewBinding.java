/*
 * Holds the recycler and empty-text views of the tee sheet list layout, plus one bound value, a
 * CcRecyclerAdapter. FragmentGolfTeeSheetListViewBindingImpl implements setAdapter. The inflate
 * overloads load R.layout.fragment_golf_tee_sheet_list_view unattached and cast the result to this
 * type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentGolfTeeSheetListViewBinding extends ViewDataBinding {
  // Views
  public final RecyclerView recyclerView;

  public final TextView emptyText;
  // Bound variables
  protected CcRecyclerAdapter adapter;
  /**
   * FragmentGolfTeeSheetListViewBindingImpl hands the adapter to RecyclerKt.setLinearAdapter on
   * the next bind pass.
   */
  public abstract void setAdapter(CcRecyclerAdapter variable);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  // Constructor
  public FragmentGolfTeeSheetListViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public static FragmentGolfTeeSheetListViewBinding inflate(
      LayoutInflater __inflater) {
    // Falls back to the default DataBindingComponent, which is null when none was set.
    return inflate(__inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGolfTeeSheetListViewBinding inflate(
      LayoutInflater __inflater, Object bindingComponent) {
      // No parent is passed, so the caller must attach the returned root itself.
      return ((FragmentGolfTeeSheetListViewBinding)inflateInternal(__inflater, R.layout.fragment_golf_tee_sheet_list_view, null, false, bindingComponent));
  }
}
