/*
 * Writes the lottery tee sheet item's six variables onto four text views and one button. Setters
 * store a value, set their dirty bit and request a rebind. executeBindings snapshots and clears
 * the bits, then updates only the views whose bit, or the full bit 0x40, is set. The click handler
 * reaches the button through a reused OnClickListenerImpl, and the boxed enabled flag drives both
 * the button and secondText. No variable is observable, so onFieldChange always returns false.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGolfTeeSheetLotteryViewBindingImpl extends ItemGolfTeeSheetLotteryViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first non-null click handler and reused afterwards; only its target changes.
     */
    public OnClickListenerImpl clickListenerImpl;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ItemGolfTeeSheetLotteryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, all from binding tags: 0 the root, 1 to 4 the text views, 5 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemGolfTeeSheetLotteryViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[4];
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so a full invalidation rewrites
                // every view.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (189 == variableId) {
            setTopText((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setBottomText((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setMiddleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraText(java.lang.String ExtraText) {
        this.extraText = ExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setTopText(java.lang.String TopText) {
        this.topText = TopText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setBottomText(java.lang.String BottomText) {
        this.bottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(java.lang.Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMiddleText(java.lang.String MiddleText) {
        this.middleText = MiddleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        java.lang.String topText = this.topText;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String extraText = this.extraText;
        java.lang.String bottomText = this.bottomText;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        boolean enabledFlagViewEnabledandJavaLangBooleanFalse = false;
        java.lang.String middleText = this.middleText;
        OnClickListenerImpl clickHandlerWrapper = null;

        // A null handler leaves the wrapper null, so the button's listener is cleared rather than
        // left on an earlier handler.
        if ((dirtyFlags & 0x42L) != 0) {
            // the handler is wrapped in a reused listener instance
            if (clickHandler != null) {
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                clickHandlerWrapper = clickListenerImpl.setValue(clickHandler);
            }
        }
        // Example: setEnabledFlag(null) sets 0x10; 0x10 & 0x50 is non-zero, safeUnbox turns null
        // into false, and both actionButton and secondText are disabled.
        if ((dirtyFlags & 0x50L) != 0) {

            enabledFlagViewEnabledandJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.actionButton.setOnClickListener(clickHandlerWrapper);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionButton.setEnabled(enabledFlagViewEnabledandJavaLangBooleanFalse);
            this.secondText.setEnabled(enabledFlagViewEnabledandJavaLangBooleanFalse);
        }
        // Text routing: extraText goes to firstText, middleText to secondText and topText to
        // thirdText.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, extraText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, middleText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, topText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // bottomText goes through CcBinding.setTextGoneIfNull instead of the plain text
            // adapter.
            brinomex.com.brinomex.util.CcBinding.setTextGoneIfNull(this.fourthText, bottomText);
        }
    }
    /**
     * Forwards clicks to the listener last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topText
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): extraText
        flag 3 (0x8L): bottomText
        flag 4 (0x10L): enabledFlag
        flag 5 (0x20L): middleText
        flag 6 (0x40L): null
    flag mapping end*/
}
