/*
 * Implements the info row. The setters store title, subtitle or icon, set bits 1, 2 and 4 of
 * mDirtyFlags, and request a rebind, while invalidateAll sets bit 8 to force all three.
 * executeBindings swaps the bits out under the lock and hands each changed value to the CcBinding
 * helpers for the matching view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;

public class ItemProfileInfoViewBindingImpl extends ItemProfileInfoViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemProfileInfoViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four tagged views: index 0 is rowLayout, which is also the root, 1 the icon, 2 the subtitle
    // and 3 the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemProfileInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]
);
    this.iconView.setTag(null);
    this.rowLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Sets bit 8 so the first pass applies every value, including any that are still null.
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
      mDirtyFlags = 8L;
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
    // variable ids from the generated BR class
    boolean variableSet = true;
    if (84 == variableId) {
      setTitle((String) variable);
    } else if (190 == variableId) {
      setSubtitle((String) variable);
    } else if (81 == variableId) {
      setIcon((Integer) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setIcon(Integer icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String subtitle = mSubtitle;
    Integer icon = mIcon;

    // 0xc is the icon bit 4 plus the all bit 8. For example, setTitle alone leaves dirtyFlags at
    // 1, which matches only 0x9, so only titleView is updated.
    if ((dirtyFlags & 0xcL) != 0) {
      CcBinding.setDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      CcBinding.setTextGoneIfNull(this.titleView, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      CcBinding.setTextGoneIfNull(this.subtitleView, subtitle);
    }
  }
}
