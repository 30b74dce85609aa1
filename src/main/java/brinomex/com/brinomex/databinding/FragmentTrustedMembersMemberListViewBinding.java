/*
 * Holds typed references to the member-list layout's toolbar, heading, search field, list and
 * progress bar. There is no binding variable. The subclass fills the fields from the view array
 * collected at inflation. Callers obtain it through inflate with the default or a supplied
 * component.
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

public abstract class FragmentTrustedMembersMemberListViewBinding extends ViewDataBinding {
  public final TextView heading;

  public final RecyclerView memberList;

  public final ProgressBar progressBar;

  public final EditText searchInput;

  public final MaterialToolbar toolbar;

  /**
   * The parameter order, with the progress bar first, differs from the field order. The subclass
   * supplies views positionally in this order, so both sides must change together.
   */
  public FragmentTrustedMembersMemberListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView heading, EditText searchInput,
      RecyclerView memberList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.heading = heading;
    this.searchInput = searchInput;
    this.memberList = memberList;
    this.toolbar = toolbar;
  }

  public static FragmentTrustedMembersMemberListViewBinding inflate(
      LayoutInflater inflater) {
    // Uses the library's default component, so both inflate entry points behave alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersMemberListViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // The root is returned unattached, and the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.r0, null, false, component);
  }
}
