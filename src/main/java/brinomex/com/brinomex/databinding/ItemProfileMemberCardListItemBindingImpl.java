/*
 * Implements the member card row. setMemberName stores the name, sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings writes the name into the text view at
 * index 1 when either bit is set. The card layout and photo are only located, by id, and never
 * written here.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

public class ItemProfileMemberCardListItemBindingImpl extends ItemProfileMemberCardListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The card layout id R.id.R5 maps to index 2 and the photo id R.id.L0 to index 3. These views
   * are found by id, not by tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.R5, 2);
    sViewsWithIds.put(R.id.L0, 3);
  }

  public final LinearLayout mboundView0;

  /**
   * The name text view, kept here because the base class exposes no text view.
   */
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public ItemProfileMemberCardListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemProfileMemberCardListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2]
);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    if (105 == variableId) {
      setMemberName((String) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberName(String memberName) {
    this.mMemberName = memberName;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String memberName = mMemberName;

    // 0x3 matches both the name bit and the full-invalidation bit, so the first pass writes the
    // name even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, memberName);
    }
  }
}
