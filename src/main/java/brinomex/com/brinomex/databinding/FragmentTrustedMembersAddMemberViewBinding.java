/*
 * Holds typed references to the views of the add-member screen's layout. The generated subclass
 * fills the public final fields once, from the array of views that the data binding library
 * collects. Callers get an instance through inflate, which uses the default binding component
 * unless one is passed in. The adapter field is plain mutable state, written through the
 * subclass's variable setter.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentTrustedMembersAddMemberViewBinding extends ViewDataBinding {
  public final TextView captionText;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView hintText;

  public final TextView labelText;

  public final MaterialToolbar toolbar;

  public final AutoCompleteTextView memberSearchInput;

  public final TextView primaryText;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootContainer;

  public final TextView secondaryText;

  public final Button submitButton;

  /**
   * Null until the subclass's setAdapter or setVariable stores a value, and public, so any holder
   * of the binding can read or replace it.
   */
  public CcRecyclerAdapter mAdapter;

  /**
   * Parameters come in a different order from the field declarations. The subclass passes views to
   * this list by position, so reordering either side would swap same-typed views, such as the four
   * TextViews, without any cast failing.
   */
  public FragmentTrustedMembersAddMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionText, TextView hintText, ProgressBar progressBar,
      LinearLayout contentLayout, AutoCompleteTextView memberSearchInput,
      ConstraintLayout rootContainer, TextView labelText, TextView primaryText,
      LinearLayout footerLayout, TextView secondaryText, Button submitButton,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.labelText = labelText;
    this.toolbar = toolbar;
    this.memberSearchInput = memberSearchInput;
    this.primaryText = primaryText;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.secondaryText = secondaryText;
    this.submitButton = submitButton;
  }

  public static FragmentTrustedMembersAddMemberViewBinding inflate(
      LayoutInflater inflater) {
    // Delegates to the two-argument form with the library's default component, so both entry
    // points build the binding the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrustedMembersAddMemberViewBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToParent false, so the caller receives a detached root and
    // must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.o0, null, false, component);
  }
}
