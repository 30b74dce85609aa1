/*
 * Wires a four-option dialog layout to two variables: one click listener shared by all four option
 * views, and a Boolean that shows or hides optionThree alone through CcBinding.setShowView. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and redoes only the work whose mask they hit. The listener is wrapped in an
 * OnClickListenerImpl that is created once and repointed on later passes.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;

public class ProfileEditImageDialogViewBindingImpl extends ProfileEditImageDialogViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ProfileEditImageDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans root into five slots: the root ConstraintLayout at slot 0 and the options at slots
        // 1 to 4. All are found by binding tag, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileEditImageDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order: optionOne is slot 4, optionTwo slot 2,
        // optionThree slot 3 and optionFour slot 1. Moving a tag in the layout changes which field
        // gets which view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which both masks (0x5 and 0x6) include, so the
                // first pass sets the listeners and optionThree's visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the two this layout declares. A wrong value type for
        // either id fails at the cast.
        boolean variableSet = true;
        if (69 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (150 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        // visible uses bit 0x2 and clickListener bit 0x1. executeBindings relies on these values
        // in its masks 0x6 and 0x5.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        java.lang.Boolean visible = mVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener ClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: setVisible(null) sets 0x2. Since 0x2 & 0x6 is nonzero and safeUnbox turns null
        // into false, optionThree is hidden. Since 0x2 & 0x5 is zero, the listeners stay as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null clickListener leaves the local null, so the four options lose their listeners
            // below.
            if (clickListener != null) {
                ClickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.optionOne.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.optionTwo.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.optionThree.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
            this.optionFour.setOnClickListener(ClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CcBinding.setShowView(this.optionThree, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): visible
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Returns null for a null listener, so no empty wrapper reaches a view. Otherwise it
            // returns this, now forwarding to value.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view unchanged, to the current value.
            this.value.onClick(arg0); 
        }
    }
}
