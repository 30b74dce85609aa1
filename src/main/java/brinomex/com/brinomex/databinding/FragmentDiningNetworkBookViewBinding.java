/*
 * Declares the book view's binding type: final references to its RecyclerView and MaterialToolbar,
 * the adapter and label fields that the subclass writes, and static bind helpers that attach a
 * binding to a view already inflated from R.layout.u. Only setAdapter is left abstract, and
 * getAdapter returns the field as last stored.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkBookViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the value from the latest setAdapter; it reaches the list only when the subclass's next
   * binding pass runs.
   */
  public CcRecyclerAdapter mAdapter;

  public String mLabel;

  public FragmentDiningNetworkBookViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public static FragmentDiningNetworkBookViewBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningNetworkBookViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the cast expects this type.
    return (FragmentDiningNetworkBookViewBinding)bind(bindingComponent, view, R.layout.u);
  }
}
