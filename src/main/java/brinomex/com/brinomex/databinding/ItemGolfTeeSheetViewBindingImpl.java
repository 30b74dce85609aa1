/*
 * Binds nine variables of a tee sheet row, five strings and four Booleans, onto its views. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies listeners with its variable id
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose mask matches a set bit. invalidateAll sets 0x200, which every mask in
 * executeBindings contains, so the first pass after construction writes every view. setVariable
 * routes numeric variable ids to the same setters.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import brinomex.com.brinomex.R;

public class ItemGolfTeeSheetViewBindingImpl extends ItemGolfTeeSheetViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.b7 to slot 7 of the array that mapBindings fills; the second constructor reads
        // that slot as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b7, 7);
    }
    // views
    public final android.widget.TextView mboundView3;
    /**
     * mboundView4 shows SecondaryText, mboundView5 shows PrimaryText with its visibility from
     * TertiaryEnabled, and mboundView3 is styled by PrimaryEnabled.
     */
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;

    public ItemGolfTeeSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots, indices 0 to 7, which the second constructor casts one by
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGolfTeeSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields; since nothing is registered, onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Tags are cleared on each view after its slot has been read, and setRootTag then ties
        // this binding to the root view.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.headerRow.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout values until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x200 alone, which is enough
                // because every mask tested in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter added after the last pass
            // started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not listed leave variableSet false, so the caller learns this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (157 == variableId) {
            setSecondaryEnabled((Boolean) variable);
        }
        else if (164 == variableId) {
            setQuaternaryEnabled((Boolean) variable);
        }
        else if (177 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (176 == variableId) {
            setTertiaryEnabled((Boolean) variable);
        }
        else if (109 == variableId) {
            setQuinaryText((String) variable);
        }
        else if (136 == variableId) {
            setPrimaryEnabled((Boolean) variable);
        }
        else if (178 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (187 == variableId) {
            setTertiaryText((String) variable);
        }
        else if (66 == variableId) {
            setQuaternaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit table: 0x1 SecondaryEnabled, 0x2 QuaternaryEnabled, 0x4 PrimaryText, 0x8
     * TertiaryEnabled, 0x10 QuinaryText, 0x20 PrimaryEnabled, 0x40 SecondaryText, 0x80
     * TertiaryText, 0x100 QuaternaryText, and 0x200 is the full-refresh bit.
     */
    @Override
    public void setSecondaryEnabled(Boolean SecondaryEnabled) {
        // Each setter stores its field before setting its bit, so executeBindings, which reads the
        // fields after taking the bits, sees the new value.
        this.mSecondaryEnabled = SecondaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(157);
        // requestRebind only schedules executeBindings; setter calls made before that pass share
        // it, because their bits accumulate in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setQuaternaryEnabled(Boolean QuaternaryEnabled) {
        this.mQuaternaryEnabled = QuaternaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setTertiaryEnabled(Boolean TertiaryEnabled) {
        this.mTertiaryEnabled = TertiaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setQuinaryText(String QuinaryText) {
        this.mQuinaryText = QuinaryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setPrimaryEnabled(Boolean PrimaryEnabled) {
        this.mPrimaryEnabled = PrimaryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(String TertiaryText) {
        this.mTertiaryText = TertiaryText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryText(String QuaternaryText) {
        this.mQuaternaryText = QuaternaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here (local field count 0), so no field change can
        // mark the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running during the pass adds its bit
        // to the fresh zero and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean SecondaryEnabled = mSecondaryEnabled;
        java.lang.Boolean QuaternaryEnabled = mQuaternaryEnabled;
        java.lang.String QuinaryText = mQuinaryText;
        java.lang.Boolean TertiaryEnabled = mTertiaryEnabled;
        java.lang.String QuaternaryText = mQuaternaryText;
        // These defaults are used only when the matching bit is unset, and in that case the view
        // write below is skipped too, because it tests the same mask.
        boolean secondaryEnabledBoolean = false;
        java.lang.String SecondaryText = mSecondaryText;
        java.lang.String PrimaryText = mPrimaryText;
        boolean quaternaryEnabledBoolean = false;
        boolean tertiaryEnabledBoolean = false;
        java.lang.String TertiaryText = mTertiaryText;
        java.lang.Boolean PrimaryEnabled = mPrimaryEnabled;
        boolean primaryEnabledBoolean = false;
        float mboundView3Padding = 0;
        int mboundView3BackgroundColor = 0;
        int mboundView3TextColor = 0;

        if ((dirtyFlags & 0x201L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag passes false instead of
            // throwing NullPointerException.
            secondaryEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(SecondaryEnabled);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            quaternaryEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(QuaternaryEnabled);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            tertiaryEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(TertiaryEnabled);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            primaryEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(PrimaryEnabled);
            if((dirtyFlags & 0x220L) != 0) {
                if(primaryEnabledBoolean) {
                        dirtyFlags |= 0xa800L;
                }
                else {
                        dirtyFlags |= 0x5400L;
                }
            }
            // Example: setPrimaryEnabled(true) sets 0x20, so 0x220 matches; the padding becomes
            // the R.dimen.q dimension in pixels, the background R.color.g, the text color
            // R.color.f, and italic is on. With false or null the padding is 0, the background
            // transparent and the text color the platform primary_text_light.
            if(primaryEnabledBoolean) {
                    mboundView3Padding = mboundView3.getResources().getDimension(R.dimen.q);
            }
            else {
                    mboundView3Padding = 0;
            }
            mboundView3BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, primaryEnabledBoolean ? R.color.g : android.R.color.transparent);
            mboundView3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, primaryEnabledBoolean ? R.color.f : android.R.color.primary_text_light);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // convertColorToDrawable wraps the color int in a drawable, and the same padding
                // value is applied to both start and end.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, (android.graphics.drawable.Drawable)androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3BackgroundColor));
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView3, mboundView3Padding);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView3, mboundView3Padding);
                this.mboundView3.setTextColor(mboundView3TextColor);
            brinomex.com.dynamitcore.extensions.ViewKt.setItalic(this.mboundView3, primaryEnabledBoolean);
        }
        // The text of mboundView3 follows TertiaryText (0x80), separate from its styling, so a
        // text change does not redo colors or padding.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TertiaryText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, SecondaryText);
        }
        // mboundView5 takes its visibility from TertiaryEnabled (0x8) and its text from
        // PrimaryText (0x4), and the two are updated independently.
        if ((dirtyFlags & 0x208L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setShowView(this.mboundView5, tertiaryEnabledBoolean);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PrimaryText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, QuinaryText);
        }
        // headerRow visibility follows QuaternaryEnabled (0x2 with the full-refresh bit).
        if ((dirtyFlags & 0x202L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setShowView(this.headerRow, quaternaryEnabledBoolean);
        }
        // subtitleView takes its visibility from SecondaryEnabled (0x201) and its text from
        // QuaternaryText (0x300).
        if ((dirtyFlags & 0x201L) != 0) {
            brinomex.com.brinomex.util.CcBinding.setShowView(this.subtitleView, secondaryEnabledBoolean);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, QuaternaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
