/*
 * Tracks which inputs changed in a bit set and applies only those to the views when the framework
 * runs executeBindings(). Each setter stores its value, sets its bit and requests a rebind.
 * setExists() also registers the ObservableBoolean as local field 0, so a later flip of the flag
 * arrives through onFieldChange() and marks bit 0x1 without any setter call. The bit set is read
 * and cleared under the instance lock, so a change that lands during a pass is kept for the next
 * one.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;
import brinomex.com.dynamitcore.extensions.RecyclerKt;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class FragmentUpcomingViewBindingImpl extends FragmentUpcomingViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the swipe-refresh container is found by id, landing in slot 3 of the four-slot bindings
    // array; slots 0 to 2 hold the root, title view and list.
    sViewsWithIds.put(R.id.J6, 3);
  }

  public final FrameLayout root;

  /**
   * Bits: 0x1 existsFlag, 0x2 title, 0x4 adapter, 0x8 full rebind. invalidateAll() at the end of the
   * constructor replaces this starting value.
   */
  public long dirtyFlags = -1L;

  public FragmentUpcomingViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentUpcomingViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
    this.root = (android.widget.FrameLayout) bindings[0];
    // Clears the tags that mapBindings() used to find these views; setRootTag() then ties the root
    // view to this binding.
    this.root.setTag(null);
    titleView.setTag(null);
    recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 sets only the full-rebind bit. Every mask in executeBindings() includes it, so the next pass rewrites
      // all three views.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingNumber) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the ObservableBoolean registered in setExists(); returning true tells
        // the framework to schedule a rebind.
        return onExistsChanged((ObservableBoolean) variable, bindingNumber);
      }
    }
    return false;
  }

  private boolean onExistsChanged(ObservableBoolean variable, int bindingNumber) {
    switch (bindingNumber) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids 50, 1 and 154 are the same ones each setter passes to notifyPropertyChanged(). Any
    // other id returns false, so the caller learns that this layout has no such variable.
    if (50 == variableId) {
      setTitle((String) variable);
    } else if (1 == variableId) {
      setAdapter((CcRecyclerAdapter) variable);
    } else if (154 == variableId) {
      setExists((ObservableBoolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    CcRecyclerAdapter adapter = this.adapter;

    // Masking with 0xf keeps the four defined bits, so the list test below gives the same result
    // as testing dirtyFlags directly.
    long dirtyFlagsOrVariables = dirtyFlags & 0xfL;
    boolean existsVar = false;
    ObservableBoolean existsFlag = this.existsFlag;

    // Mask 0x9 is the exists bit or the full-rebind bit. A null existsFlag leaves the value false,
    // so the title view gets setExists(false). Example: after only setTitle() the flags are 0x2;
    // 0x2 & 0x9 is 0, so the flag is skipped, while 0x2 & 0xa is nonzero and the text is updated.
    if ((dirtyFlags & 0x9L) != 0) {
      if (existsFlag != null) {
        // read existsFlag.get()
        existsVar = existsFlag.get();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewKt.setExists(this.titleView, existsVar);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlagsOrVariables & 0xcL) != 0) {
      RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
    }
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Listeners registered on this binding hear about the change; the views are updated later, on
    // the framework's rebind schedule, not inside this call.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setAdapter(CcRecyclerAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setExists(ObservableBoolean exists) {
    // Field id 0 must match the id onFieldChange() routes to onExistsChanged.
    updateRegistration(0, exists);
    this.existsFlag = exists;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
}
