/*
 * Keeps the location info view in step with six variables. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits and, per bit, shares one click wrapper across three views, shows or
 * hides four views through ViewKt.setExists, and fills the label, title, subtitle and image (the
 * last through CcBinding.setImageUrl). Bit 0x40 is the full-refresh bit and is part of every mask.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.ViewKt;

public class WidgetLocationInfoViewBindingImpl extends WidgetLocationInfoViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id alone: the constructor resets the tag on each of the ten
        // slots, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.view.View mboundView4;
    public final android.widget.ImageView mboundView6;
    public final android.widget.TextView mboundView8;
    // variables
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public WidgetLocationInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WidgetLocationInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally to the parent constructor; for example, the action button
        // comes from slot 9 and the tappable frame from slot 2, so these indices must match the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.actionButton.setTag(null);
        this.primaryFrame.setTag(null);
        this.labelText.setTag(null);
        this.secondaryFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tappableFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60),
                // so the first pass sets every bound view.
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

    /**
     * Accepts only ids 102, 68, 22, 18, 190 and 72, each routed to its setter; other ids return
     * false, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setImageUrl((String) variable);
        }
        else if (68 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTitleText((String) variable);
        }
        else if (18 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (190 == variableId) {
            setLabelResId((Integer) variable);
        }
        else if (72 == variableId) {
            setContentVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field, sets its bit under the lock, notifies observers and then
     * requests a rebind, so the pass that follows already sees the bit.
     */
    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLabelResId(Integer LabelResId) {
        this.labelResId = LabelResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setContentVisible(Boolean ContentVisible) {
        this.contentVisible = ContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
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
        java.lang.String imageUrl = this.imageUrl;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.Integer labelResId = this.labelResId;
        java.lang.Boolean contentVisible = this.contentVisible;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Only for a non-null listener: creates the wrapper once and repoints it at the current
        // listener; with a null listener the local stays null and the three views below lose their
        // click listeners.
        if (((dirtyFlags & 0x42L) != 0) && (clickListener) != (null)) {
            // read clickListener.onClick
            clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
        // Defaults that are used only when their mask is clear, and then they are never written to
        // a view.
        int labelTextAndroidStringLabelResIdLabelResIdInt0 = 0;
        boolean contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse = false;
        if ((dirtyFlags & 0x50L) != 0) {
            // read ViewDataBinding.safeUnbox(labelResId)
            labelTextAndroidStringLabelResIdLabelResIdInt0 = ViewDataBinding.safeUnbox(labelResId);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read ViewDataBinding.safeUnbox(contentVisible)
            contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse = ViewDataBinding.safeUnbox(contentVisible);
        }
        // The action button, primary frame and tappable frame share one wrapper, so a tap on any
        // of them reaches the same listener.
        if ((dirtyFlags & 0x42L) != 0) {
            this.actionButton.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.primaryFrame.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tappableFrame.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // One flag drives four views together. For example, setContentVisible(false) alone leaves
        // the bits at 0x20, which matches 0x60 only, so these four views get false while
        // listeners, texts and image stay as they are; a null flag also unboxes to false.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewKt.setExists(this.actionButton, contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse);
            ViewKt.setExists(this.primaryFrame, contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse);
            ViewKt.setExists(this.secondaryFrame, contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse);
            ViewKt.setExists(this.mboundView4, contentVisibleAndroidDatabindingBindingUtilCastSafelyContentVisibleFalse);
        }
        // The unboxed labelResId is passed to setText(int), which treats it as a string resource
        // id.
        if ((dirtyFlags & 0x50L) != 0) {
            this.labelText.setText(labelTextAndroidStringLabelResIdLabelResIdInt0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        // The image view is updated only when the URL bit or the full-refresh bit is set; the URL
        // is passed unchanged, null included.
        if ((dirtyFlags & 0x41L) != 0) {
            CcBinding.setImageUrl(this.mboundView6, imageUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subtitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the wrapped View.OnClickListener and is reused across passes, with
         * only its target changing.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so a view is never given a wrapper whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): titleText
        flag 3 (0x8L): subtitleText
        flag 4 (0x10L): labelResId
        flag 5 (0x20L): contentVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
