/*
 * Concrete binding for the approved-members layout, built the same way as the added-members one.
 * Three view slots are mapped, with the list and root reached through tags and the progress bar by
 * id. The dirty word carries bit 0x1 for an adapter change and bit 0x2 for a full rebind.
 * executeBindings clears the word under the lock and sets the adapter on the RecyclerView whenever
 * either bit was pending.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentTrustedMembersApprovedViewBindingImpl extends FragmentTrustedMembersApprovedViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 2 is the progress bar. Slots 0 and 1 come from binding tags that the constructor
    // clears.
    sViewsWithIds.put(R.id.J1, 2);
  }

  public final FrameLayout mboundView0;

  // 0x1L: adapter changed, 0x2L: full rebind requested
  public long mDirtyFlags = -1L;

  public FragmentTrustedMembersApprovedViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // An array of three covers the highest index, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentTrustedMembersApprovedViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];

    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);

    setRootTag(root);
    // Sets the full-rebind bit and requests a pass, so the list receives the adapter, or null,
    // without any setter call.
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
      // Overwrites the word with 0x2, discarding any pending adapter bit. That bit is covered by
      // the same mask in executeBindings anyway.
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
    // Id 1 is the adapter. A mismatched value type fails the cast, and other ids return false.
    if (1 == variableId) {
      setAdapter((CcRecyclerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(CcRecyclerAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Adds bit 0x1 without clearing 0x2. Two setAdapter calls before a pass result in a single
      // update carrying the later adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Schedules the pass that runs executeBindings.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the bits and zeroing them together keeps a concurrent setter's bits for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CcRecyclerAdapter adapter = mAdapter;
    // Either bit triggers the update. For example, 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, both nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
    }
  }
}
