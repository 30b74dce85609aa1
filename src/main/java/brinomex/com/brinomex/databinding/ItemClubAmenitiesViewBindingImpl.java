/*
 * Maps the layout's views from the root and tracks pending work in a dirty-flag bitmask: bit 0x1
 * means expanded changed and 0x2 means invalidate all. setExpanded ORs in its bit and requests a
 * rebind, while invalidateAll replaces the mask with 0x2. executeBindings takes a snapshot of the
 * mask and clears it under the lock, then pushes the unboxed expanded value into both the list and
 * the icon through CcBinding. The view work happens outside the lock.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemClubAmenitiesViewBindingImpl extends ItemClubAmenitiesViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds the one view located by id rather than by tag; it lands in slot 3 of the bindings array
   * and becomes titleText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.O1, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemClubAmenitiesViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 4-slot array (0 to 3) from the root: slot 0 is the root layout, and the
    // other slots hold the views passed to the super constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemClubAmenitiesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    // Only views found by tag have their tags cleared here; titleText, found through
    // sViewsWithIds, is left as it is.
    this.amenitiesList.setTag(null);
    this.expandIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with the invalidate-all bit, so the first
    // executeBindings applies the initial expanded state to both views.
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
        // Assigns instead of ORing. This is harmless because 0x2 alone already falls inside the
        // 0x3 mask that drives the only binding step.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable is registered and no field change can mark
    // this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 90 is the variable id for expanded. Any other id returns false, telling the caller that this
    // layout has no such variable.
    if (90 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told first, then requestRebind schedules executeBindings rather than
    // running it now. Several setter calls can therefore collapse into one pass.
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset in one locked step, so a setter that runs during the view
    // updates sets bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean expanded = mExpanded;
    boolean expandedGetValueExpandedJavaLangBooleanUnboxed = false;


    // 0x3 is the expanded bit (0x1) or invalidate all (0x2). For example, a mask of 0x2 right
    // after construction still re-applies expanded.
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false, so setExpanded(null) reaches both views as false.
        expandedGetValueExpandedJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(expanded);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CcBinding.toggleExpandableDetails(this.amenitiesList, expandedGetValueExpandedJavaLangBooleanUnboxed);
        CcBinding.toggleExpandable(this.expandIcon, expandedGetValueExpandedJavaLangBooleanUnboxed);
    }
  }
  /**
   * The field initializer runs after the super constructor, and invalidateAll in the constructor
   * body then replaces all-ones with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expanded
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
