/*
 * Keeps an empty-state message TextView in step with its message using two dirty bits: 0x1 for a
 * new message and 0x2 for a full refresh. setMessage stores the text, marks bit 0x1 and requests a
 * rebind. executeBindings clears the flags and writes the text when either bit is set.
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

public class ItemBrowseEmptyStateViewBindingImpl extends ItemBrowseEmptyStateViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the only view is found by its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1;

  public ItemBrowseEmptyStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the root itself is the message TextView, cast from bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemBrowseEmptyStateViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-refresh bit; the mask 0x3 in executeBindings covers both it and the
        // message bit.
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
    // 49 is the only id this layout accepts; any other id returns false.
    if (49 == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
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
      // Flags are read and zeroed under the same lock that setMessage uses, so a message set
      // during the pass is applied by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String message = mMessage;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null message is passed through to setText as well.
      TextViewBindingAdapter.setText(this.messageView, message);
    }
  }
  /* flag mapping
      flag 0 (0x1L): message
    flag mapping end*/
}
