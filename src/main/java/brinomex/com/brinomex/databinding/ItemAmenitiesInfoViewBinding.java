/*
 * Exposes the views of an amenity info layout, among them an icon, an action container and two
 * action text views, together with four bound values: title, subtitle, detail and a click
 * listener. A subclass implements the setters, and the getters only read back the protected fields
 * those setters write. bind() wraps a view already inflated from layout w0.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemAmenitiesInfoViewBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final LinearLayout actionContainer;

  public final TextView firstAction;

  public final TextView secondAction;

  protected String title;

  protected String subtitle;

  protected String detail;

  /**
   * One listener serves both action views; the subclass sets it on firstAction and secondAction
   * together.
   */
  protected View.OnClickListener clickListener;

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

  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setDetail(String detail);

  public String getDetail() {
    return detail;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemAmenitiesInfoViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAmenitiesInfoViewBinding bind(View view,
      Object component) {
    // The component object goes to the framework unchanged, so the two-argument form lets a caller
    // supply binding adapters other than the default ones.
    return (ItemAmenitiesInfoViewBinding)ViewDataBinding.bind(component, view, R.layout.w0);
  }
}
