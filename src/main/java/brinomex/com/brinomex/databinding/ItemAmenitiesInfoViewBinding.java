package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Binds an existing view to R.layout.w0. title, subtitle, detail and clickListener go through
 * setters, which set the dirty bit the next pass checks.
 */
public abstract class ItemAmenitiesInfoViewBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final LinearLayout actionContainer;

  public final TextView firstAction;

  public final TextView secondAction;

  public String title;

  public String subtitle;

  public String detail;

  /**
   * In the subclass this one listener serves both firstAction and secondAction.
   */
  public View.OnClickListener clickListener;

  public ItemAmenitiesInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView icon, LinearLayout actionContainer, TextView firstAction,
      TextView secondAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.actionContainer = actionContainer;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDetail(String detail);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the component from DataBindingUtil.d().
   */
  public static ItemAmenitiesInfoViewBinding inflate(View view) {
    return inflate(view, DataBindingUtil.d());
  }

  public static ItemAmenitiesInfoViewBinding inflate(View view,
      Object component) {
    return (ItemAmenitiesInfoViewBinding)ViewDataBinding.i(component, view, R.layout.w0);
  }
}
