/*
 * Binds three things: the description string into descriptionText, a click listener onto the root
 * layout, and the observable flag into extraText through CcBinding. The dirty bits are 0x1 for the
 * flag, 0x2 for the listener, 0x4 for the description and 0x8 for invalidate all. Each view step
 * runs only when its own bit or 0x8 is set. The flag is also watched: a change reported by the
 * observable sets 0x1 through onFieldChange, so the visibility step runs again without any setter
 * call. Clicks go through a cached wrapper that is reused across passes.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.util.CcBinding;

public class ItemClubDescViewBindingImpl extends ItemClubDescViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is located by tag through mapBindings, not by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Created once and then re-pointed at each new listener, so rebinding the listener does not
   * allocate a new wrapper.
   */
  public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  public ItemClubDescViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemClubDescViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0, where updateRegistration tracks the observable
    // visibleFlag.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.descriptionText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.extraText.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Local field 0 is the visibleFlag registration. Changes from any other slot are ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
    // Field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the flag bit. Returning true lets the base class request a rebind, which
          // re-reads visibleFlag.get().
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Changes reported under other field ids leave the mask alone and return false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 168 is visibleFlag, 128 is clickListener and 34 is description. Any other id returns false.
    if (168 == variableId) {
      setVisibleFlag((ObservableBoolean) variable);
    }
    else if (128 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (34 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleFlag(@Nullable ObservableBoolean VisibleFlag) {
    // Runs before the field is stored. It drops the listener on the previous observable and
    // registers on the new one in slot 0, so the old flag no longer marks this binding dirty.
    // Passing null just unregisters.
    updateRegistration(0, VisibleFlag);
    this.mVisibleFlag = VisibleFlag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean visibleFlag = mVisibleFlag;
    boolean visibleFlagGetOnJavaLangObjectBooleanNullSafe = false;
    View.OnClickListener clickListener = mClickListener;
    String description = mDescription;
    OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

    // 0xa is the listener bit (0x2) or invalidate all (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        // When the listener is null the wrapper local stays null, so the root below gets a null
        // listener and any earlier one is removed.
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setListener returns the wrapper itself for a non-null listener. Replacing the
            // listener just swaps the wrapper's target.
            clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setListener(clickListener);
        }
    }


    // 0x9 is the flag bit (0x1) or invalidate all (0x8). A null observable yields false rather
    // than throwing.
    if ((dirtyFlags & 0x9L) != 0) {
        visibleFlagGetOnJavaLangObjectBooleanNullSafe = (visibleFlag != null) ? visibleFlag.get() : false;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView0.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
    }
    // 0xc is the description bit (0x4) or invalidate all (0x8). A null description is passed to
    // the adapter unchanged.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, description);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        CcBinding.setShowView(this.extraText, visibleFlagGetOnJavaLangObjectBooleanNullSafe);
    }
  }
  /**
   * Forwards each click to the stored listener. setListener returns null for a null argument, so a
   * view given that result ends up with no listener at all.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because executeBindings
            // installs it only after setListener was given a non-null listener.
            this.value.onClick(arg0);
        }
    }
  /**
   * All-ones until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visibleFlag
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): description
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
