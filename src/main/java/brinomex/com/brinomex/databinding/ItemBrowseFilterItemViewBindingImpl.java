/*
 * Shows a filter option's description and icon by mapping two values onto a TextView and an
 * ImageView that the base does not expose. Changes are tracked with dirty bits 0x1 (filter model),
 * 0x2 (image) and 0x4 (full refresh). The Switch is found by id and passed up to the base. The
 * root FrameLayout, icon and label are kept in this class's own fields. executeBindings reads the
 * description from the model only when the model bit or the full-refresh bit is set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel;
import brinomex.com.brinomex.util.CcBinding;

public class ItemBrowseFilterItemViewBindingImpl extends ItemBrowseFilterItemViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 3, the Switch, is found by id rather than by a binding tag.
    sViewsWithIds.put(R.id.Q3, 3);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final ImageView mboundView1;

  @NonNull
  public final TextView mboundView2;

  // dirty flag
  public long mDirtyFlags = -1;

  public ItemBrowseFilterItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 4 slots: 0 is the FrameLayout root, 1 the icon, 2 the label and 3 the Switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBrowseFilterItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (Switch) bindings[3]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is 0x4, the full-refresh bit, which is part of both masks 0x5 and 0x6, so every view
        // is rewritten.
        mDirtyFlags = 4;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts ids 108 and 42 only; any other id returns false, and a value of the wrong type
    // throws ClassCastException.
    if (108 == variableId) {
      setFilterModel((FilterModel) variable);
    }
    else if (42 == variableId) {
      setImageDrawable((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageDrawable(@Nullable Integer ImageDrawable) {
    this.mImageDrawable = ImageDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setFilterModel(@Nullable FilterModel FilterModel) {
    this.mFilterModel = FilterModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterModel filterModel = mFilterModel;
    String filterModelItemDesc = null;
    Integer imageDrawable = mImageDrawable;

    // Example: after only setImageDrawable, the flags are 0x2. 0x2 & 0x6 is non-zero, so the icon
    // is updated. 0x2 & 0x5 is zero, so the model is not read and the label is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no model, the description stays null and the label is set to null text.
      if (filterModel != null) {
        // read filterModel.itemDesc
        filterModelItemDesc = filterModel.getItemDesc();
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // The Integer may be null, and it is passed to CcBinding.setDrawable as is.
      CcBinding.setDrawable(this.mboundView1, imageDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, filterModelItemDesc);
    }
  }
  /* flag mapping
      flag 0 (0x1L): filterModel
      flag 1 (0x2L): imageDrawable
    flag mapping end*/
}
