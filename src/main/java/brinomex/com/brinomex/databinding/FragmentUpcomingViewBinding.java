/*
 * Declares the view references and bound values for a layout with a swipe-refresh container, a
 * title text view and a recycler list, and creates instances by inflating layout u0 through
 * ViewDataBinding. A subclass supplies the three setters, which record the new value in the
 * protected fields that the getters read back and then schedule a rebind. Callers get an instance
 * from inflate() and then give it a title, an adapter and an observable flag.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentUpcomingViewBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  /**
   * Change title, adapter and existsFlag through their setters. A direct field write sets no dirty
   * bit, so the next executeBindings() pass in the subclass skips that view.
   */
  protected String title;

  protected CcRecyclerAdapter adapter;

  /**
   * Held as the ObservableBoolean itself rather than its value, so a later flip of the flag can
   * reach the binding without another call to setExists().
   */
  protected ObservableBoolean existsFlag;

  public FragmentUpcomingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setAdapter(CcRecyclerAdapter adapter);

  public CcRecyclerAdapter getAdapter() {
    return adapter;
  }

  public abstract void setExists(ObservableBoolean exists);

  public ObservableBoolean getExists() {
    return existsFlag;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the two-argument form takes one explicitly.
   */
  public static FragmentUpcomingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpcomingViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy itself.
    return (FragmentUpcomingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.u0, null, false, component);
  }
}
