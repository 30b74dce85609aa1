/*
 * Maps a root layout and one RecyclerView, and stores the clickListener and checked variables.
 * None of them reaches a view: the setters only assign fields, and executeBindings only resets the
 * dirty mask. setVariable routes ids 16 and 96 to the two setters and refuses every other id. The
 * constructor's invalidateAll schedules one pass, which just clears the invalidate-all bit (0x4).
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;

public class ItemClubButtonViewBindingImpl extends ItemClubButtonViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is found by id and placed in slot 1 of the 2-slot bindings array. Slot 0
    // holds the root.
    sViewsWithIds.put(R.id.n1, 1);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemClubButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemClubButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    // The root layout comes from slot 0 and is the only view whose tag is cleared, since
    // buttonList was located by id.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll is needed here because the all-ones mask would otherwise stay set and
    // hasPendingBindings would keep reporting true.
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
        // 4 is the invalidate-all bit, flag 2 in the mapping below.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 is clickListener and 96 is checked; a false return tells the caller the id is not part
    // of this layout.
    if (16 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (96 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind, so calling this
    // schedules no pass.
    this.mClickListener = ClickListener;
  }

  public void setChecked(@Nullable Boolean Checked) {
    // Also stores the value without scheduling a rebind.
    this.mChecked = Checked;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all-ones until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): checked
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
