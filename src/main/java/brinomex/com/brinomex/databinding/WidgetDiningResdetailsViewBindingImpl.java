/*
 * Binds four strings and one click listener to the dining reservation details row. Setters record
 * a bit in mDirtyFlags and request a rebind. executeBindings then writes each string to its
 * TextView through TextViewBindingAdapter and attaches the listener to rootLayout through a reused
 * forwarding stub. All five views carry layout tags, so no id table is needed, and mapBindings
 * fills five slots: root 0, button 1, value 2, label 3, subtitle 4.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetDiningResdetailsViewBindingImpl extends WidgetDiningResdetailsViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is reached through its layout tag.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * The slot 1 view; it shows mButtonText.
     */
    public final TextView buttonView;
    // click handler, created lazily
    public OnClickListenerImpl clickListenerImpl;

    public WidgetDiningResdetailsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WidgetDiningResdetailsViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 3, 2 and 4 become labelView, valueView and subtitleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonView = (android.widget.TextView) bindings[1];
        this.buttonView.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass writes all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids come from BR; any other id returns false.
        if (32 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (187 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setValueText(java.lang.String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter run during this pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = mLabelText;
        java.lang.String valueText = mValueText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String buttonText = mButtonText;
        OnClickListenerImpl clickListenerImplSetClickListenerAndroidViewViewOnClickAndroidViewOnClickListenerNull = null;

        // Example: setClickListener(null) gives 0x4; 0x4 & 0x24 is non-zero, the stub is skipped,
        // and rootLayout gets a null listener.
        if ((dirtyFlags & 0x24L) != 0) {
                // The stub is created once and reused; setListener returns it because
                // clickListener is non-null here.
                if (clickListener != null) {
                    // read (clickListener) != (null)
                    clickListenerImplSetClickListenerAndroidViewViewOnClickAndroidViewOnClickListenerNull = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setListener(clickListener);
                }
        }
        // Example: setLabelText alone gives 0x1, which matches 0x21 but none of 0x22, 0x24, 0x30
        // and 0x28, so only labelView is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rootLayout.setOnClickListener(clickListenerImplSetClickListenerAndroidViewViewOnClickAndroidViewOnClickListenerNull);
        }
        // Button text uses bit 0x10, hence mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapped listener; onClick passes the view to it unchanged.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so nothing is attached.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelText
        flag 1 (0x2L): valueText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): subtitleText
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): null
    flag mapping end*/
}
