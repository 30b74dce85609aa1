/*
 * Implements the logout row by attaching one fixed click callback to logoutView and looking up the
 * listener only when a click arrives. The constructor creates mCallback2 with this object as its
 * listener and id 1, and invalidateAll's bit 2 makes executeBindings install it. setListener only
 * stores the listener and sets bit 1, which reattaches nothing, because dispatchClick reads
 * mListener at click time.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.profile.recycler.LogoutListItem;

public class ItemProfileLogoutViewBindingImpl extends ItemProfileLogoutViewBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are reached by id rather than by tag: the guideline with R.id.l4 goes to index 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l4, 2);
  }

  public final ConstraintLayout mboundView0;

  public final android.view.View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public ItemProfileLogoutViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 is the root, 1 logoutView and 2 the guide.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemProfileLogoutViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (Guideline) bindings[2]
);
    this.logoutView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the callback already exists when the first pass installs it.
    this.mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // variable id from the generated BR class
    boolean variableSet = true;
    if (69 == variableId) {
      setListener((LogoutListItem.LogoutListener) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(LogoutListItem.LogoutListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit attaches the callback. A listener change does not need it,
    // because the callback object stays the same.
    if ((dirtyFlags & 0x2L) != 0) {
      this.logoutView.setOnClickListener(this.mCallback2);
    }
  }

  @Override
  public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
    // Copied to a local so the null check and the call use the same listener even if setListener
    // runs in between.
    LogoutListItem.LogoutListener listener = mListener;
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    // A click with no listener set is ignored. sourceId and the view are not used.
    if (listenerJavaLangObjectNull) {
      listener.onLogoutClicked();
    }
  }
}
