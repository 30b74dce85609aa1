/*
 * Implements the amenity card binding. setImageUrl() and setTitle() each store their string, set a
 * dirty bit and request a rebind. executeBindings() later pushes the URL through
 * CcBinding.setImageUrl() and the title through TextViewBindingAdapter.setText(). Nothing is
 * observed, so changes arrive only through the two setters or setVariable().
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemAmenitiesCardViewBindingImpl extends ItemAmenitiesCardViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the inner LinearLayout is found by id, into slot 3; slots 0 to 2 are the card, the
    // image and the title view.
    sViewsWithIds.put(R.id.y0, 3);
  }

  public final CardView card;

  public final ImageView image;

  public final TextView titleView;

  /**
   * Bits: 0x1 imageUrl, 0x2 title, 0x4 full rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;

  public ItemAmenitiesCardViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAmenitiesCardViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange() always returns false.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
    this.card = (androidx.cardview.widget.CardView) bindings[0];
    this.card.setTag(null);
    this.image = (android.widget.ImageView) bindings[1];
    this.image.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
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
      // Bit 0x4 is the full-rebind bit and is part of both masks in executeBindings(), so both
      // views are rewritten on the next pass.
      dirtyFlags = 4;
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
    // The ids 83 and 190 are the ones setImageUrl() and setTitle() pass to
    // notifyPropertyChanged(); an unknown id returns false and changes nothing.
    if (83 == variableId) {
      setImageUrl((String) variable);
    } else if (190 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String imageUrl = this.imageUrl;
    String title = this.title;

    // (0x5 | 0x1) equals 0x5, meaning the image bit or the full-rebind bit; 0x6 means the title
    // bit or full rebind. Example: setTitle() alone leaves the flags at 0x2; 0x2 & 0x5 is 0, so
    // the image is not reloaded.
    long dirtyFlagsAndVariables = dirtyFlags & (0x5L | 0x1L);
    long dirtyFlagsAndOrVariables = dirtyFlags & 0x6L;
    if ((dirtyFlagsAndVariables) != 0) {
      CcBinding.setImageUrl(this.image, imageUrl);
    }
    if ((dirtyFlagsAndOrVariables) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }
}
