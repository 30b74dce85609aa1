/*
 * Shows a search suggestion by writing the search text into the first TextView and the place name
 * into the second. Changes are tracked with bits 0x1 (place name), 0x2 (search text) and 0x4 (full
 * refresh). All three views are found by binding tag, so sViewsWithIds is null. They are held only
 * in this class's fields, because the base exposes none. The place name goes through
 * CcBinding.setTextGoneIfNull, while the search text uses the plain text adapter.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.util.CcBinding;

public class ItemBrowsePlacesSearchItemBindingImpl extends ItemBrowsePlacesSearchItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  // dirty flag
  public long mDirtyFlags = -1;

  public ItemBrowsePlacesSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 3 slots: 0 is the LinearLayout root, 1 the search-text view and 2 the place-name
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemBrowsePlacesSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the full-refresh bit, present in both masks 0x6 and 0x5.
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
    // 180 sets the place name and 190 the search text; other ids return false, and a value of the
    // wrong type throws ClassCastException.
    if (180 == variableId) {
      setPlaceName((String) variable);
    }
    else if (190 == variableId) {
      setSearchText((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaceName(@Nullable String PlaceName) {
    this.mPlaceName = PlaceName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }
  @Override
  public void setSearchText(@Nullable CharSequence SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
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
      // The flags are cleared in the same locked step that reads them, so setters running during
      // this pass mark work for the next pass.
      mDirtyFlags = 0;
    }
    String placeName = mPlaceName;
    CharSequence searchText = mSearchText;

    // Example: after only setSearchText, the flags are 0x2. 0x2 & 0x6 is non-zero, so the first
    // TextView is updated. 0x2 & 0x5 is zero, so the place-name view is untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, searchText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null place name is passed to CcBinding.setTextGoneIfNull like any other value.
      CcBinding.setTextGoneIfNull(this.mboundView2, placeName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): placeName
      flag 1 (0x2L): searchText
    flag mapping end*/
}
