/*
 * Declares the benefit display list item's binding: five views fixed at construction and no
 * variables. The inflate methods inflate layout G2 and return its binding, using the default
 * component unless one is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWidgetBenefitDisplayListItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final ImageView iconView;

  /**
   * The parameters come in an order different from the field declarations. Each is stored by name,
   * so callers must pass views in parameter order.
   */
  public ViewWidgetBenefitDisplayListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, Guideline guideline,
      ImageView iconView, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.iconView = iconView;
    this.valueText = valueText;
  }

  public static ViewWidgetBenefitDisplayListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWidgetBenefitDisplayListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so the inflated binding needs no explicit
    // cast here.
    return ViewDataBinding.inflateInternal(inflater, brinomex.com.brinomex.R.layout.G2, root, attachToRoot, component);
  }
}
