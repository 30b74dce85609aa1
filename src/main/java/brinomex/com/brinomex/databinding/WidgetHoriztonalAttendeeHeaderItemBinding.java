/*
 * Declares the abstract binding for the horizontal attendee header item. Title, subtitle and a
 * subtitle visibility flag sit in protected fields behind getters and abstract setters, alongside
 * one final avatar image reference. This binding creates its own view tree through static inflate
 * methods for R.layout.widget_horiztonal_attendee_header_item instead of binding an existing view.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class WidgetHoriztonalAttendeeHeaderItemBinding extends ViewDataBinding {
  /**
   * Title and subtitle may be null; the subclass passes them unchanged to the text adapter.
   */
  protected String title;

  protected String subtitle;

  protected Boolean subtitleVisible;

  public abstract void setSubtitleVisible(Boolean subtitleVisible);

  public Boolean getSubtitleVisible() {
    return subtitleVisible;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public final ImageView avatarImage;

  public WidgetHoriztonalAttendeeHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public static WidgetHoriztonalAttendeeHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout id; root and attachToRoot have
   * their LayoutInflater meaning, and the result is cast to this type.
   */
  public static WidgetHoriztonalAttendeeHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WidgetHoriztonalAttendeeHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_horiztonal_attendee_header_item, root, attachToRoot, component);
  }
}
