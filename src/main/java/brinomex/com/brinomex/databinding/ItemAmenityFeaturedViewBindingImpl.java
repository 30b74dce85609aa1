/*
 * Implements the featured amenity binding for a layout with no variables. The constructor maps
 * four views and clears the root's tag. A rebind pass only resets the dirty bit, since there is
 * nothing to push into the views.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemAmenityFeaturedViewBindingImpl extends ItemAmenityFeaturedViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All three child views are found by id, into slots 1 to 3; slot 0 is the ConstraintLayout
    // root.
    sViewsWithIds.put(R.id.l4, 1);
    sViewsWithIds.put(R.id.f7, 2);
    sViewsWithIds.put(R.id.P3, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout root3;

  /**
   * Starts at -1 and is set to 1 by invalidateAll(). Only hasPendingBindings() reads it, and it
   * reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public ItemAmenityFeaturedViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAmenityFeaturedViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the LinearLayout, slot 1 the guideline and slot 2 the label, matching the ids
    // registered above.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[1], (TextView) bindings[2]);
    this.root3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root3.setTag(null);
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
      // A single bit; with nothing to bind, executeBindings() only clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingNumber) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
