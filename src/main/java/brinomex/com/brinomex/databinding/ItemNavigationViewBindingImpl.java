/*
 * Binds a navigation item: a root LinearLayout, a label TextView that gets both text and a start
 * drawable, and two views looked up by id and passed to the base class. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the views whose bits are set. Clicks on the label go
 * through one callback object, made in the constructor, that calls dispatchClick, so the click
 * listener and nav type are read at click time rather than written to a view.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;

public class ItemNavigationViewBindingImpl extends ItemNavigationViewBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 hold the root and the tagged
        // label, so views found only by id start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o5, 2);
        sViewsWithIds.put(R.id.n5, 3);
    }
    public final LinearLayout rootLayout6;
    public final android.view.View.OnClickListener clickCallback;

    public ItemNavigationViewBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root, the label and the two id-mapped views. The three-argument
        // constructor casts each slot to its view type.
        this(component, view, mapBindings(component, view, 4, includedLayouts, sViewsWithIds));
    }
    public ItemNavigationViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout6.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        // The id 1 given here is the sourceId that dispatchClick receives. It is not checked
        // there, because this is the only callback.
        clickCallback = new OnClickListener(this, 1);
        // Runs after the mDirtyFlags initializer and replaces its all-ones value with only 0x10.
        // That bit matches the masks 0x14, 0x10 and 0x12 in executeBindings, so the first pass
        // writes every view.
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id this layout does not declare returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((brinomex.com.brinomex.ui.navigation.NavigationClickListener) variable);
        }
        else if (190 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (112 == variableId) {
            setNavType((brinomex.com.brinomex.ui.navigation.NavType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTextCharSequence = mLabel;
        android.graphics.drawable.Drawable iconDrawableCharSequence = mIconDrawable;

        // 0x14 is iconDrawable (0x4) or invalidate all (0x10). For example, after only setLabel
        // the flags are 0x2, so this block is skipped and only the text update below runs.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.labelView, iconDrawableCharSequence);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback is attached only on a full invalidation. It looks up the listener
            // itself, so bits 0x1 (clickListener) and 0x8 (navType) need no view update here.
            this.labelView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelTextCharSequence);
            }
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View view) {
        // Both values are read at click time, so setClickListener and setNavType take effect
        // without touching the view. With a null listener the click does nothing; a null navType
        // is passed through.
        brinomex.com.brinomex.ui.navigation.NavigationClickListener clickListener = this.mClickListener;
        brinomex.com.brinomex.ui.navigation.NavType navType = this.mNavType;
        if (clickListener != null) {
            clickListener.onNavItemClicked(navType);
        }
    }

    @Override
    public void setClickListener(brinomex.com.brinomex.ui.navigation.NavigationClickListener value) {
        // Each setter writes its field before marking its bit, so the next pass reads the new
        // value. The id given to notifyPropertyChanged is the same id that setVariable accepts.
        this.mClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(android.graphics.drawable.Drawable value) {
        this.mIconDrawable = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setNavType(brinomex.com.brinomex.ui.navigation.NavType value) {
        this.mNavType = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String value) {
        this.mLabel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): label
        flag 2 (0x4L): iconDrawable
        flag 3 (0x8L): navType
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
