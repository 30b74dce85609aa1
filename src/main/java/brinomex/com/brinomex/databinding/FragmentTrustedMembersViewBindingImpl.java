/*
 * Concrete binding for the trusted-members container layout. The constructor maps four view slots,
 * the tagged root and three views by id, clears the root tag and requests a first binding pass.
 * The dirty word uses one bit, 0x1. executeBindings only clears it, leaving hasPendingBindings
 * false until the next invalidateAll.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class FragmentTrustedMembersViewBindingImpl extends FragmentTrustedMembersViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are found by id. Slot 0, the root, comes from its binding tag.
    sViewsWithIds.put(R.id.p7, 1);
    sViewsWithIds.put(R.id.o7, 2);
    sViewsWithIds.put(R.id.q7, 3);
  }

  public final CoordinatorLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentTrustedMembersViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentTrustedMembersViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (MaterialToolbar) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];

    // Clears the root's tag after mapping has consumed it.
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
      // Sets the only rebind bit this binding uses.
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
      // There is nothing to bind, so the pass resets the word under the lock.
      mDirtyFlags = 0;
    }
  }
}
