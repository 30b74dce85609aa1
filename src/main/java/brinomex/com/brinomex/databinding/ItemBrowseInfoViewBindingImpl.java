/*
 * Pushes an info CharSequence into the row's TextView, which is the layout root itself. setInfo
 * stores the value, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears all flags first and then writes the text when either bit was set.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBrowseInfoViewBindingImpl extends ItemBrowseInfoViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1;

  public ItemBrowseInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root view is the info TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemBrowseInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 marks a full refresh; together with the info bit, it makes up the 0x3 mask below.
        mDirtyFlags = 2;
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
    // 85 is the only id accepted; the value must be a CharSequence or the cast throws.
    if (85 == variableId) {
      setInfo((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable CharSequence Info) {
    this.mInfo = Info;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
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
      // Zeroing the flags inside the lock means a setInfo call during this pass is applied by the
      // next pass.
      mDirtyFlags = 0;
    }
    CharSequence info = mInfo;

    // A null info value is handed to setText as well.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.infoView, info);
    }
  }
  /* flag mapping
      flag 0 (0x1L): info
    flag mapping end*/
}
