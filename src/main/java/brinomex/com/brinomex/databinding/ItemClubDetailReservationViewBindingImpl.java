/*
 * Drives the visibility of firstText, fourthText, secondLayout and thirdLayout from four Boolean
 * variables, and puts one shared click listener on the same four views. The dirty bits are first
 * 0x1, second 0x2, third 0x4, listener 0x8, fourth 0x10 and invalidate all 0x20. Each view step
 * runs when its own bit or 0x20 is set. Every setter stores its value, sets its bit, notifies and
 * requests a rebind. executeBindings takes a snapshot of the mask and clears it under the lock,
 * then applies the flagged steps. extraText and iconView are mapped but never bound.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcBinding;

public class ItemClubDetailReservationViewBindingImpl extends ItemClubDetailReservationViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These two views are located by id and placed in slots 5 and 6, which become extraText and
   * iconView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.x6, 5);
    sViewsWithIds.put(R.id.y7, 6);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  public ItemClubDetailReservationViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-slot array (0 to 6), with slot 0 as the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemClubDetailReservationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: 3 is firstText, 5 extraText, 4 fourthText, 1
    // secondLayout, 2 thirdLayout and 6 iconView.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on views found by tag; extraText and iconView came through
    // sViewsWithIds.
    this.firstText.setTag(null);
    this.fourthText.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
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
        // 32 is 0x20, the invalidate-all bit, which lies within every step mask in
        // executeBindings.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids map as 70 first, 91 second, 89 third, 16 clickListener and 71 fourth. Unknown ids
    // return false.
    if (70 == variableId) {
      setFirstVisible((Boolean) variable);
    }
    else if (91 == variableId) {
      setSecondVisible((Boolean) variable);
    }
    else if (89 == variableId) {
      setThirdVisible((Boolean) variable);
    }
    else if (16 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (71 == variableId) {
      setFourthVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondVisible(@Nullable Boolean SecondVisible) {
    this.mSecondVisible = SecondVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setThirdVisible(@Nullable Boolean ThirdVisible) {
    this.mThirdVisible = ThirdVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }
  @Override
  public void setFourthVisible(@Nullable Boolean FourthVisible) {
    this.mFourthVisible = FourthVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setFirstVisible(@Nullable Boolean FirstVisible) {
    this.mFirstVisible = FirstVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean firstVisible = mFirstVisible;
    Boolean secondVisible = mSecondVisible;
    Boolean thirdVisible = mThirdVisible;
    View.OnClickListener clickListener = mClickListener;
    Boolean fourthVisible = mFourthVisible;
    boolean firstVisibleGetValueFirstVisibleJavaLangBooleanUnboxed = false;
    boolean secondVisibleGetValueSecondVisibleJavaLangBooleanUnboxed = false;
    boolean thirdVisibleGetValueThirdVisibleJavaLangBooleanUnboxed = false;
    boolean fourthVisibleGetValueFourthVisibleJavaLangBooleanUnboxed = false;
    OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

    // 0x28 is the listener bit (0x8) or invalidate all (0x20).
    if ((dirtyFlags & 0x28L) != 0) {
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener leaves the wrapper local null, so all four views lose any earlier
        // listener.
        if (clickListenerJavaLangObjectNull) {
            if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The same cached wrapper is re-pointed, so every view installed earlier forwards to
            // the new listener.
            clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setListener(clickListener);
        }
    }


    // Example: setFirstVisible(null) sets 0x1, and 0x1 & 0x21 is non-zero, so safeUnbox yields
    // false and firstText receives setShowView(false).
    if ((dirtyFlags & 0x21L) != 0) {
        firstVisibleGetValueFirstVisibleJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(firstVisible);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        secondVisibleGetValueSecondVisibleJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(secondVisible);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        thirdVisibleGetValueThirdVisibleJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(thirdVisible);
    }
    // 0x30 is the fourth bit (0x10) or invalidate all (0x20).
    if ((dirtyFlags & 0x30L) != 0) {
        fourthVisibleGetValueFourthVisibleJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(fourthVisible);
    }
    // All four views get the same wrapper, so a click on any of them reaches the one listener with
    // the clicked view as its argument.
    if ((dirtyFlags & 0x28L) != 0) {
        this.firstText.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        this.fourthText.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        this.secondLayout.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        this.thirdLayout.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
    }
    // Only views whose visibility bit or the invalidate-all bit is set are touched. For example, a
    // mask of 0x4 updates thirdLayout alone.
    if ((dirtyFlags & 0x21L) != 0) {
        CcBinding.setShowView(this.firstText, firstVisibleGetValueFirstVisibleJavaLangBooleanUnboxed);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        CcBinding.setShowView(this.fourthText, fourthVisibleGetValueFourthVisibleJavaLangBooleanUnboxed);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        CcBinding.setShowView(this.secondLayout, secondVisibleGetValueSecondVisibleJavaLangBooleanUnboxed);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        CcBinding.setShowView(this.thirdLayout, thirdVisibleGetValueThirdVisibleJavaLangBooleanUnboxed);
    }
  }
  /**
   * Relays clicks to a swappable target. setListener returns null for a null listener, so views
   * are cleared instead of getting a wrapper that forwards to nothing.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after a non-null setListener call, so value is set whenever a view
            // holds this wrapper.
            this.value.onClick(arg0);
        }
    }
  /**
   * All-ones until the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): firstVisible
      flag 1 (0x2L): secondVisible
      flag 2 (0x4L): thirdVisible
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): fourthVisible
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
