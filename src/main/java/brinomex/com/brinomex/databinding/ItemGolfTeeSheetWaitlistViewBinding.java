/*
 * Declares the waitlist row binding: one Button plus a list item and a listener variable that a
 * subclass binds. mItem and mListener hold the current values, the getters read them straight
 * back, and the abstract setters decide what a change triggers. bind attaches a binding to a view
 * already inflated from R.layout.O1 and uses the default component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem;

public abstract class ItemGolfTeeSheetWaitlistViewBinding extends ViewDataBinding {
  public final Button button;

  public GolfTeeSheetWaitlistListItem mItem;

  public GolfTeeSheetWaitlistListItem.OnWaitlistListener mListener;

  public ItemGolfTeeSheetWaitlistViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(GolfTeeSheetWaitlistListItem item);

  @Nullable
  public GolfTeeSheetWaitlistListItem getItem() {
    return mItem;
  }

  public abstract void setListener(GolfTeeSheetWaitlistListItem.OnWaitlistListener listener);

  @Nullable
  public GolfTeeSheetWaitlistListItem.OnWaitlistListener getListener() {
    return mListener;
  }

  public static ItemGolfTeeSheetWaitlistViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGolfTeeSheetWaitlistViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from R.layout.O1.
    return (ItemGolfTeeSheetWaitlistViewBinding)ViewDataBinding.bind(component, view, R.layout.O1);
  }
}
