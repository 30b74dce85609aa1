/*
 * Declares the abstract binding for the location info view. A click listener, title and subtitle
 * text, an image URL, a label resource id and a content visibility flag sit in protected fields
 * behind getters and abstract setters. Five view references are final and supplied once through
 * the constructor, and the static bind methods wrap an already inflated view of
 * R.layout.widget_location_info_view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class WidgetLocationInfoViewBinding extends ViewDataBinding {
  /**
   * The single listener the subclass attaches to the action button, the primary frame and the
   * tappable frame.
   */
  protected View.OnClickListener clickListener;

  protected String subtitleText;

  protected String titleText;

  protected String imageUrl;

  /**
   * Boxed, so it may be null; the subclass unboxes it before treating it as a string resource id.
   */
  protected Integer labelResId;

  protected Boolean contentVisible;

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setLabelResId(Integer labelResId);

  public Integer getLabelResId() {
    return labelResId;
  }

  public abstract void setTitleText(String titleText);

  public String getTitleText() {
    return titleText;
  }

  public abstract void setSubtitleText(String subtitleText);

  public String getSubtitleText() {
    return subtitleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setContentVisible(Boolean contentVisible);

  public Boolean getContentVisible() {
    return contentVisible;
  }

  /**
   * Views taken from the inflated tree, held for the life of the binding.
   */
  public final Button actionButton;

  public final FrameLayout primaryFrame;

  public final TextView labelText;

  public final FrameLayout secondaryFrame;

  public final FrameLayout tappableFrame;

  public WidgetLocationInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, FrameLayout primaryFrame, TextView labelText,
      FrameLayout secondaryFrame, FrameLayout tappableFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryFrame = primaryFrame;
    this.labelText = labelText;
    this.secondaryFrame = secondaryFrame;
    this.tappableFrame = tappableFrame;
  }

  public static WidgetLocationInfoViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view against R.layout.widget_location_info_view through the given component and
   * narrows the result to this type.
   */
  public static WidgetLocationInfoViewBinding bind(View view, Object component) {
    return (WidgetLocationInfoViewBinding)bind(component, view, R.layout.widget_location_info_view);
  }
}
