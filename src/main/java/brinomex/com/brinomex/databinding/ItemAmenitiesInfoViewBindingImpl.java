/*
 * Implements the amenity info binding with a five-bit dirty set. Each of the four setters stores
 * its value, sets one bit and requests a rebind, and executeBindings() updates only the views
 * whose inputs changed. The click listener does not go on the views directly. It goes through one
 * OnClickListenerImpl wrapper that is created once, reused, and shared by both action views. The
 * subtitle goes through CcBinding.setTextGoneIfNull(), while title and detail use
 * TextViewBindingAdapter.setText().
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemAmenitiesInfoViewBindingImpl extends ItemAmenitiesInfoViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These three ids fill slots 6, 7 and 8 of the nine-slot bindings array; slots 0 to 5 hold the
    // root, title, subtitle, the two actions and the detail view.
    sViewsWithIds.put(R.id.A0, 6);
    sViewsWithIds.put(R.id.F4, 7);
    sViewsWithIds.put(R.id.z0, 8);
  }

  public final CoordinatorLayout root2;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public OnClickListenerImpl clickListenerImpl;

  /**
   * Bits: 0x1 title, 0x2 clickListener, 0x4 subtitle, 0x8 detail, 0x10 full rebind from invalidateAll().
   */
  public long dirtyFlags = -1L;

  public ItemAmenitiesInfoViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemAmenitiesInfoViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 3 and 4 become firstAction and secondAction in the superclass, so their tags are
    // cleared below through the inherited fields.
    super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
    this.root2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.root2.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (android.widget.TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.detailView = (android.widget.TextView) bindings[5];
    this.detailView.setTag(null);
    this.firstAction.setTag(null);
    this.secondAction.setTag(null);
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
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingNumber) {
    // Zero local fields were passed to super, so no observable is registered and there is no
    // change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids 190, 101, 34 and 35 match the ones each setter passes to notifyPropertyChanged();
    // any other id returns false.
    if (190 == variableId) {
      setTitle((String) variable);
    } else if (101 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (34 == variableId) {
      setSubtitle((String) variable);
    } else if (35 == variableId) {
      setDetail((String) variable);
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
    java.lang.String title = this.title;
    View.OnClickListener clickListener = this.clickListener;
    java.lang.String subtitle = this.subtitle;
    java.lang.String detail = this.detail;

    long dirtyFlagsOrVariables = dirtyFlags & 0x1fL;
    // 0x14 means the subtitle bit or full rebind. Example: after setSubtitle() the flags are 0x4;
    // 0x4 & 0x14 is nonzero, so the subtitle is rewritten, while 0x4 & 0x18 and 0x4 & 0x11 are
    // both 0, so detail and title are skipped.
    long dirtyFlagsAndOrVariables = dirtyFlags & 0x14L;
    OnClickListenerImpl clickListenerVarAndroidViewViewOnClickListener = null;
    // 0x12 means the listener bit or full rebind. A null listener leaves the wrapper variable
    // null, so both views below get null and lose their click handlers.
    if ((dirtyFlags & 0x12L) != 0 && clickListener != null) {
      // a single wrapper is reused for every bound listener
      OnClickListenerImpl listenerImpl = this.clickListenerImpl;
      if (listenerImpl == null) {
        listenerImpl = new OnClickListenerImpl();
        this.clickListenerImpl = listenerImpl;
      }
      clickListenerVarAndroidViewViewOnClickListener = listenerImpl.wrap(clickListener);
    }
    if ((dirtyFlagsAndOrVariables) != 0) {
      CcBinding.setTextGoneIfNull(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.detailView, detail);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 0x1f keeps every defined bit, so this test equals dirtyFlags & 0x12, and the same wrapper
    // object goes to both actions.
    if ((dirtyFlagsOrVariables & 0x12L) != 0) {
      this.firstAction.setOnClickListener(clickListenerVarAndroidViewViewOnClickListener);
      this.secondAction.setOnClickListener(clickListenerVarAndroidViewViewOnClickListener);
    }
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setDetail(String detail) {
    this.detail = detail;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    @Override
    public void onClick(View arg0) {
      // Forwards to whatever listener the last wrap() stored, so binding a new listener changes
      // the target without replacing the object held by the views.
      mValue.onClick(arg0);
    }

    public View.OnClickListener mValue;

    public OnClickListenerImpl wrap(View.OnClickListener value) {
      mValue = value;
      // A null value yields null, so a caller never gets a wrapper that has nothing to forward to.
      return (value == null) ? null : this;
    }
  }
}
