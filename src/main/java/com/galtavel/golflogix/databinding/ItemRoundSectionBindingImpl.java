/*
 * Binds a round-section row. The section title is written into titleView, and a click on titleView
 * calls fragment.onClick with the clicked view and the current title. setSectionTitle and
 * setFragment store their values, set dirty bits 0x1 and 0x2, and request a rebind. invalidateAll
 * sets 0x4, which executeBindings uses to attach the click callback and write the title.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtavel.golflogix.generated.callback.OnClickListener;
import com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment;

public class ItemRoundSectionBindingImpl extends ItemRoundSectionBinding implements OnClickListener.Listener {

    /**
     * Pending-change mask: 0x1 title, 0x2 fragment, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;

    public ItemRoundSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 is the root layout and 1 is titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemRoundSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (22 == variableId) {
            setSectionTitle((String) variable);
        }
        else if (8 == variableId) {
            setFragment((RoundSummaryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionTitle(String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setFragment(RoundSummaryFragment Fragment) {
        // 0x2 is in neither the 0x4 nor the 0x5 mask, so changing only the fragment redraws
        // nothing. The callback reads mFragment when a click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        String sectionTitle = mSectionTitle;

        // Only a full rebind attaches the click listener, so it is set once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
        // 0x5 covers the title bit and the full-rebind bit. The first pass, with bits 0x4, writes
        // the title even if setSectionTitle was never called, in which case it writes null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, sectionTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // There is only one callback (id 1), so sourceId is not checked. A null fragment drops the
        // click, and a null title is passed through as is.
        String sectionTitle = mSectionTitle;
        RoundSummaryFragment fragment = mFragment;

        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onClick(callbackArg_0, sectionTitle);
        }
    }
}
