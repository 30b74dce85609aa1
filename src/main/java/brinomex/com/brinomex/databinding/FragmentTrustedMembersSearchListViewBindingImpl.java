/*
 * Concrete binding for the search-list layout. Its constructor maps five view slots, four by id
 * plus the tagged root, then clears the root tag and requests a first pass. A single dirty bit,
 * 0x1, tracks whether a pass is pending. executeBindings simply clears it, since no view values
 * are bound.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentTrustedMembersSearchListViewBindingImpl extends FragmentTrustedMembersSearchListViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 are found by id. Slot 0 is the root, reached through its binding tag.
    sViewsWithIds.put(R.id.t7, 1);
    sViewsWithIds.put(R.id.r7, 2);
    sViewsWithIds.put(R.id.s7, 3);
    sViewsWithIds.put(R.id.J1, 4);
  }

  public final CoordinatorLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentTrustedMembersSearchListViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // An array of five holds indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentTrustedMembersSearchListViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[4]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (MaterialToolbar) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];

    // Removes the root's binding tag once the mapping step no longer needs it.
    this.mboundView0.setTag(null);

    setRootTag(root);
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
      // Sets the single rebind bit before requesting the pass.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state under the lock. No view is touched.
      mDirtyFlags = 0;
    }
  }
}
