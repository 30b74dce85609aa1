/*
 * Implements the edit-text row. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the affected values to the views. The bits are 1 label, 2 icon, 4 enabled and 8 text, and
 * 16 means everything. invalidateAll sets 16 from the constructor, so the first pass writes all
 * four values.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.util.CcBinding;

public class ItemProfileEditTextListItemBindingImpl extends ItemProfileEditTextListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root LinearLayout, bindings[0]. No variable targets it.
   */
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor replaces it with 16 at once through
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemProfileEditTextListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Maps four tagged views, the root plus three, into an array: index 1 is the icon, 2 the label
    // and 3 the input.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemProfileEditTextListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[3], (TextView) bindings[2]
);
    // Each tag is cleared once its view is held, so the views stop carrying the markers that
    // mapBindings used to find them.
    this.iconView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.inputView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the setters and executeBindings, so a bit set by a setter on
      // another thread is seen here.
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are bound, so a field change never asks for a rebind.
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // variable ids from the generated BR class
    boolean variableSet = true;
    if (190 == variableId) {
      setLabel((String) variable);
    } else if (81 == variableId) {
      setIcon((Integer) variable);
    } else if (45 == variableId) {
      setEnabled((Boolean) variable);
    } else if (186 == variableId) {
      setText((String) variable);
    } else  {
      // An unknown id returns false so the caller can tell this layout has no such variable. A
      // known id with a value of the wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(String label) {
    // The field is written before its bit is set, and executeBindings reads the fields after
    // clearing the bits. A value set during a pass therefore sets its bit again and is applied on
    // the next pass.
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setIcon(Integer icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and resetting them happen together under the lock, so a setter that runs
      // during the pass marks a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = mLabel;
    Integer icon = mIcon;
    Boolean enabled = mEnabled;
    String text = mText;
    boolean labelAndroidDatabindingBaseBindingEnabled0 = false;
    // Each mask is one variable's bit plus 0x10. For example, after only setText, dirtyFlags is 8,
    // so 0x18 matches and only inputView's text is written.
    if ((dirtyFlags & 0x14L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset enabled value disables the input.
      labelAndroidDatabindingBaseBindingEnabled0 = ViewDataBinding.safeUnbox(enabled);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      CcBinding.setDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.inputView.setEnabled(labelAndroidDatabindingBaseBindingEnabled0);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.inputView, text);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
}
