/*
 * Holds typed handles for a list screen with a toolbar, title text, action button and list, with
 * factories that inflate its layout. No variables are declared, so all content is set through
 * these fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningRegisterUserpeopleListViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public FragmentDiningRegisterUserpeopleListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button actionButton, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentDiningRegisterUserpeopleListViewBinding inflate(
      LayoutInflater inflater) {
    // Uses the default binding component set for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningRegisterUserpeopleListViewBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Detached inflation: the null parent and false attach leave the caller to attach getRoot().
    return (FragmentDiningRegisterUserpeopleListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.C, null, false, bindingComponent);
  }
}
