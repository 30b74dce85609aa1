/*
 * Holds typed references to the ten views of the timeframe picker layout and inflates that layout.
 * Both inflate overloads end in inflateInternal with R.layout.P1, and the shorter one supplies the
 * default binding component. The constructor only stores the views a subclass passes in, and the
 * class declares no binding variables.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemGolfTimeframePickerViewBinding extends ViewDataBinding {
  public final Button button;

  public final Barrier barrier;

  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView arrowIcon;

  public final TextView valueText;

  public final TextView unitText;

  public final View divider;

  public final ConstraintLayout container;

  /**
   * Views arrive in parameter order, so a subclass must pass each one in the position of its
   * matching field.
   */
  public ItemGolfTimeframePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, Barrier barrier, AppCompatImageView icon,
      TextView titleText, TextView subtitleText, AppCompatImageView arrowIcon, TextView valueText,
      TextView unitText, View divider, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.barrier = barrier;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
    this.unitText = unitText;
    this.divider = divider;
    this.container = container;
  }

  public static ItemGolfTimeframePickerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGolfTimeframePickerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, attachToRoot false returns a view not yet added to root, while root
    // still supplies the layout params.
    return ViewDataBinding.<ItemGolfTimeframePickerViewBinding>inflateInternal(inflater, R.layout.P1, root, attachToRoot, component);
  }
}
