/*
 * Provides a typed handle for the logout row, holding the logout text view, a layout guideline and
 * the bound LogoutListItem.LogoutListener. The subclass implements setListener, and getListener
 * returns the stored value. bind wraps a view already inflated from layout e2, with the default or
 * a given binding component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.profile.recycler.LogoutListItem;

public abstract class ItemProfileLogoutViewBinding extends ViewDataBinding {
  /**
   * The guideline is held only as a view reference. No variable binds to it.
   */
  public final Guideline guide;

  public final TextView logoutView;

  public LogoutListItem.LogoutListener mListener;

  public ItemProfileLogoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView logoutView, Guideline guide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutView = logoutView;
    this.guide = guide;
  }

  public abstract void setListener(LogoutListItem.LogoutListener listener);

  @Nullable
  public LogoutListItem.LogoutListener getListener() {
    return mListener;
  }

  public static ItemProfileLogoutViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileLogoutViewBinding bind(View view, Object component) {
    return (ItemProfileLogoutViewBinding) ViewDataBinding.bind(component, view, R.layout.e2);
  }
}
