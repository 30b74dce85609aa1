/*
 * Declares the bound state of a booking header: four Strings (title, note, detail, heading), with
 * getters for the last stored values and abstract setters. It also holds the title and note text
 * views, which the implementation passes in. The bind methods attach to an already inflated view
 * for layout R.layout.S0, using the default binding component when none is given.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemDiningBookHeaderViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView noteView;

  public String mTitle;

  public String mNote;

  public String mDetail;

  public String mHeading;

  public ItemDiningBookHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are final and are assigned once here, from the slots the implementation maps.
    this.titleView = titleView;
    this.noteView = noteView;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNote(String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setDetail(String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setHeading(String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public static ItemDiningBookHeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiningBookHeaderViewBinding bind(View view,
      Object component) {
    return (ItemDiningBookHeaderViewBinding)bind(component, view, R.layout.S0);
  }
}
