/*
 * Concrete binding for the add-member layout. Its constructor collects thirteen view slots from
 * the inflated tree, hands them to the abstract parent, clears the binding tags and schedules a
 * first binding pass. A single dirty-flag word, guarded by the instance lock, records whether a
 * pass is pending. executeBindings clears that word without writing to any view, so the scheduled
 * pass only resets the pending state.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentTrustedMembersAddMemberViewBindingImpl extends FragmentTrustedMembersAddMemberViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indices in the bindings array for views found by id. Slots 0 to 2 are
   * absent here because those views are reached through their binding tags, which the constructor
   * later clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.n7, 3);
    sViewsWithIds.put(R.id.p0, 4);
    sViewsWithIds.put(R.id.q0, 5);
    sViewsWithIds.put(R.id.T3, 6);
    sViewsWithIds.put(R.id.u4, 7);
    sViewsWithIds.put(R.id.a5, 8);
    sViewsWithIds.put(R.id.b5, 9);
    sViewsWithIds.put(R.id.c5, 10);
    sViewsWithIds.put(R.id.E6, 11);
    sViewsWithIds.put(R.id.J1, 12);
  }

  public final CoordinatorLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public FragmentTrustedMembersAddMemberViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array size 13 must exceed the highest slot used, here 12 for the progress bar. A larger
    // index in the map or the tags would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentTrustedMembersAddMemberViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observable local fields, which matches onFieldChange never reacting to a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[12]
        , (LinearLayout) bindings[6]
        , (AutoCompleteTextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[10]
        , (Button) bindings[11]
        , (MaterialToolbar) bindings[3]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];

    // Clears the tags used to locate the tagged slots so they do not stay on the views after
    // mapping.
    this.mboundView0.setTag(null);
    this.rootContainer.setTag(null);
    this.footerLayout.setTag(null);

    // Lets the library find this binding again from its root view.
    setRootTag(root);
    // Marks the binding dirty and requests the first pass, so a caller does not need to trigger
    // it.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits rather than ORing into them, so the word equals 0x2 after this
      // call.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is recognised. For it, the value is cast to the adapter type, so a wrong
    // type throws ClassCastException. Any other id returns false.
    if (1 == variableId) {
      setAdapter((CcRecyclerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(CcRecyclerAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the dirty word under the lock, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
