/*
 * Holds three view references for a featured amenity layout that has no bound variables: a
 * LinearLayout, a Guideline and a label. It inflates that layout from x0 through ViewDataBinding.
 * Both inflate() forms take a parent and an attach flag, so the result can go straight into a list
 * or container.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemAmenityFeaturedViewBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final Guideline guideline;

  public final TextView label;

  public ItemAmenityFeaturedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, Guideline guideline, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.guideline = guideline;
    this.label = label;
  }

  /**
   * Parent and attach flag pass straight through; the component comes from DataBindingUtil.getDefaultComponent().
   */
  public static ItemAmenityFeaturedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAmenityFeaturedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return (ItemAmenityFeaturedViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.x0, root, attachToRoot, component);
  }
}
