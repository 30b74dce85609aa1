/*
 * Applies the billing screen's four bound values to its views and drives the included profile card
 * binding. Each setter stores its value, raises its own dirty bit, announces a property id and
 * requests a rebind. The observable enabled flag and the card binding also report changes through
 * onFieldChange. executeBindings takes a snapshot of the bits and updates only the views whose
 * bit, or the full-rebind bit 0x20, is set. It then lets the card run its own bindings.
 * Invalidation, pending checks and lifecycle owners all propagate to the card.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import brinomex.com.brinomex.R;

public class FragmentBillingViewBindingImpl extends FragmentBillingViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves fifteen slots in all. The included card layout sits inside the view in slot 1,
        // and its binding occupies slot 5, which the constructor passes on as profileCard.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"item_profile_card_detail_list_item"}, new int[]{5}, new int[]{brinomex.com.brinomex.R.layout.Y1});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 are found by view id. Slots 0 to 4 are not listed, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.a1, 6);
        sViewsWithIds.put(R.id.j7, 7);
        sViewsWithIds.put(R.id.X0, 8);
        sViewsWithIds.put(R.id.Z0, 9);
        sViewsWithIds.put(R.id.A2, 10);
        sViewsWithIds.put(R.id.h5, 11);
        sViewsWithIds.put(R.id.Y0, 12);
        sViewsWithIds.put(R.id.O0, 13);
        sViewsWithIds.put(R.id.b1, 14);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public OnClickListenerImpl mButtonClickHandlerOnClickAndroidViewViewOnClickListener;

    // dirty bits: 0x1 buttonEnabled, 0x2 profileCard, 0x4 title, 0x8 footer,
    // 0x10 buttonClickHandler, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public FragmentBillingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentBillingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the enabled flag and slot 1 for
        // the card binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (brinomex.com.brinomex.databinding.ItemProfileCardDetailListItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        // Registers the card as a child of this binding.
        setContainedBinding(profileCard);
        this.footerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card's pending work counts too, so this returns true even when all of this binding's
        // flags are clear.
        if (profileCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The card also gets a full rebind, so one call refreshes the whole screen.
        profileCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes by observer slot: 0 is the flag registered in setButtonEnabled and 1 is
                // the card binding.
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProfileCard((brinomex.com.brinomex.databinding.ItemProfileCardDetailListItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean BooleanButtonEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProfileCard(brinomex.com.brinomex.databinding.ItemProfileCardDetailListItemBinding ProfileCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2, and the card runs on every pass
                    // regardless. The bit keeps hasPendingBindings true until that pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id is the one its setter announces through notifyPropertyChanged; unknown
        // ids return false.
        if (51 == variableId) {
            setButtonEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setButtonClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonEnabled(androidx.databinding.ObservableBoolean ButtonEnabled) {
        // Moves observer slot 0 to the new flag object, so changes to a replaced flag no longer
        // reach onChangeButtonEnabled.
        updateRegistration(0, ButtonEnabled);
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFooter(java.lang.String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setButtonClickHandler(android.view.View.OnClickListener ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean buttonEnabled = mButtonEnabled;
        // Defaults to false, so a pass that applies the flag while none is bound disables the
        // button.
        boolean buttonEnabledGet = false;
        java.lang.String title = mTitle;
        java.lang.String footer = mFooter;
        android.view.View.OnClickListener buttonClickHandler = mButtonClickHandler;
        OnClickListenerImpl buttonClickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 alone, 0x1 & 0x21 is non-zero, so the flag is read here and
        // applied below. With flags 0x4 alone, 0x4 & 0x21 is zero and the button's enabled state
        // is left as it is.
        if ((dirtyFlags & 0x21L) != 0) {
                if (buttonEnabled != null) {
                    buttonEnabledGet = buttonEnabled.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null handler leaves the local null, so the button's click listener is cleared
            // below.
            if (buttonClickHandler != null) {
                // reuse one wrapper instance, created on first use
                buttonClickHandlerOnClickAndroidViewViewOnClickListener = (((mButtonClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mButtonClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonClickHandlerOnClickAndroidViewViewOnClickListener).setListener(buttonClickHandler));
            }
        }
        // The title changes only on its own bit 0x4 or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionButton.setEnabled(buttonEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // After the first handler, this passes the same wrapper object each time, with only
            // its target changed.
            this.actionButton.setOnClickListener(buttonClickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // The footer changes only on its own bit 0x8 or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footer);
        }
        // Runs on every pass regardless of this binding's bits, so the card's pending changes land
        // together with this layout's.
        ViewDataBinding.executeBindingsOn(profileCard);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included card uses the same lifecycle owner as this binding.
        profileCard.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Sits between the button and the bound handler, so only the target in value changes from one
     * pass to the next.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        // returns null when no listener is given, so the view gets no click handler
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the current target. executeBindings calls setListener only with a
            // non-null handler, so an installed wrapper always has a target.
            this.value.onClick(arg0);
        }
    }
}
