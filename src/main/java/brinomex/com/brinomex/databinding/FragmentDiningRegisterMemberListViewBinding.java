/*
 * Holds typed handles for a member-list screen with a toolbar, search field, status text, progress
 * bar and list, and inflates its layout. No bound variables are declared, so callers drive these
 * views directly through the fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningRegisterMemberListViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView statusText;

  public final RecyclerView recyclerView;

  public final EditText searchField;

  public final MaterialToolbar toolbar;

  public FragmentDiningRegisterMemberListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView statusText,
      RecyclerView recyclerView, EditText searchField, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component set for the app.
   */
  public static FragmentDiningRegisterMemberListViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiningRegisterMemberListViewBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attach set to false gives a detached tree; the caller attaches getRoot()
    // itself.
    return (FragmentDiningRegisterMemberListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.B, null, false, bindingComponent);
  }
}
