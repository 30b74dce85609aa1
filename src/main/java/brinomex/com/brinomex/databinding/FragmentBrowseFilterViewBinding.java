/*
 * Exposes the toolbar, container, switch, button and layout of a filter screen and inflates layout
 * R.layout.i into them through the data binding library. It also holds one variable, a
 * BrowseFilterFragment. No setter or getter for it is declared here, so only the subclass can set
 * it.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentBrowseFilterViewBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Switch switchView;

  public final Button button;

  public final MaterialToolbar toolbar;

  public final LinearLayout layout;

  /**
   * Stays null until the subclass's setFragment runs; nothing in this class reads it.
   */
  public BrowseFilterFragment mFragment;

  public FragmentBrowseFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Switch switchView, Button button,
      MaterialToolbar toolbar, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchView = switchView;
    this.button = button;
    this.toolbar = toolbar;
    this.layout = layout;
  }

  public static FragmentBrowseFilterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrowseFilterViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentBrowseFilterViewBinding>inflateInternal(inflater, R.layout.i, null, false, component);
  }
}
