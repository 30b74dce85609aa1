/*
 * Concrete binding for the added-members layout. It passes the adapter variable to the list
 * through a two-bit dirty word. The constructor maps three view slots and sets the full-rebind
 * bit. setAdapter ORs in the adapter bit and requests a pass. executeBindings snapshots and clears
 * the word under the lock, then applies the adapter to the RecyclerView when either bit was set.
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

public class FragmentTrustedMembersAddedViewBindingImpl extends FragmentTrustedMembersAddedViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the progress bar is found by id, at slot 2. Slot 0, the root, and slot 1, the list, are
    // reached through binding tags.
    sViewsWithIds.put(R.id.J1, 2);
  }

  public final FrameLayout mboundView0;

  // 0x1L: adapter changed, 0x2L: full rebind requested
  public long mDirtyFlags = -1L;

  public FragmentTrustedMembersAddedViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots cover indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentTrustedMembersAddedViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];

    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);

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
      // After construction the word is 0x2, so the first pass applies whatever adapter is current,
      // even null.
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
    if (1 == variableId) {
      // The cast throws ClassCastException for a value of another type. Any id other than 1
      // returns false.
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
      // ORs in the adapter bit, so a pending full-rebind bit survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1 before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing happen in one synchronized block. A setAdapter call during the rest
      // of the pass therefore sets bits that the next pass sees.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released, so the adapter applied is the latest stored value, not
    // necessarily the one present when the bits were taken.
    CcRecyclerAdapter adapter = mAdapter;
    // The mask 0x3 covers both flags. For example, after construction the word is 0x2 and 0x2 &
    // 0x3 = 2, so the adapter is applied. A pass with the word at 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
    }
  }
}
