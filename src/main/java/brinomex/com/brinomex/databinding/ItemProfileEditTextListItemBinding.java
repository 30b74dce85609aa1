/*
 * Provides a typed handle for a list row with an icon, a label and an editable text field. It
 * keeps final references to those three views and four bindable values: label, icon, enabled and
 * text. Subclasses implement the setters to store a value and schedule a refresh, and the getters
 * only read back the stored field. bind attaches a handle to a view already inflated from layout
 * b2.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemProfileEditTextListItemBinding extends ViewDataBinding {
  /**
   * The subclass passes these views in after it maps the layout, and they are final, so they stay
   * fixed for the life of the handle.
   */
  public final ImageView iconView;

  public final EditText inputView;

  public final TextView labelView;

  public String mLabel;

  public Integer mIcon;

  public Boolean mEnabled;

  public String mText;

  public ItemProfileEditTextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, EditText inputView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.inputView = inputView;
    this.labelView = labelView;
  }

  public abstract void setLabel(String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setEnabled(Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the process-wide default binding component. The overload below takes an explicit one.
   */
  public static ItemProfileEditTextListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileEditTextListItemBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from R.layout.b2, since ViewDataBinding.bind chooses
    // the implementation by that layout.
    return (ItemProfileEditTextListItemBinding) ViewDataBinding.bind(component, view, R.layout.b2);
  }
}
