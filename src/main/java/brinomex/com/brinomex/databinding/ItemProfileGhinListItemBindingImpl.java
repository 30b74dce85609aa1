/*
 * Keeps click handling on the three rows in step with the clickListener variable. setClickListener
 * stores the listener, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. On
 * the next executeBindings, either bit makes it wrap the listener in a reused OnClickListenerImpl
 * and install that one wrapper on all three rows. If no listener is set, it installs null on all
 * three instead.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProfileGhinListItemBindingImpl extends ItemProfileGhinListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout mboundView0;

  /**
   * Created on the first bind with a non-null listener and kept for later passes, so a rebind
   * swaps its delegate instead of allocating a new wrapper.
   */
  public OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public ItemProfileGhinListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Index 0 is the root, 1 is secondRow, 2 is firstRow and 3 is thirdRow, matching the casts in
    // the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemProfileGhinListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3]
);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstRow.setTag(null);
    this.secondRow.setTag(null);
    this.thirdRow.setTag(null);
    setRootTag(root);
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
    // Only id 101 is accepted. Any other id returns false and leaves all state untouched.
    if (101 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

    // 0x3 covers both bits, so either a new listener or a full invalidation reinstalls the row
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null listener, the local stays null and the rows' click listeners are cleared
      // below. The stored wrapper is left as it was.
      if(clickListener != null) {
          OnClickListenerImpl oldBindingClass = mClickListenerAndroidViewViewOnClickListener;
          clickListenerAndroidViewViewOnClickListener = oldBindingClass == null ? (mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : oldBindingClass;
                // setValue returns the wrapper itself here because the listener is non-null. It
                // returns null only for a null value.
                OnClickListenerImpl __clickListenerAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListener.setValue(clickListener);
          clickListenerAndroidViewViewOnClickListener = __clickListenerAndroidViewViewOnClickListener;
      }
      // All three rows share the same wrapper, so a click on any row reaches the same delegate.
      this.firstRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.secondRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.thirdRow.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
  }

  /**
   * Forwards clicks to a replaceable delegate, so a single installed listener object can follow
   * changes to the bound variable.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    public View.OnClickListener delegate;

    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.delegate = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Reads the delegate at click time, so the listener from the latest binding pass is the one
      // used.
      this.delegate.onClick(arg0);
    }
  }
}
