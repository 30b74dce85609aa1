/*
 * Binds a label and a start drawable onto a single text view that is also the root, and routes
 * clicks on it to a NavigationClickListener along with the current nav type. Setters store values,
 * set dirty bits and request rebinds. executeBindings writes the text and the drawable, and
 * installs one shared click callback only on a full refresh. Clicks read the listener and nav type
 * at click time, so changing either takes effect without a rebind.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.ui.navigation.NavType;
import brinomex.com.brinomex.ui.navigation.NavigationClickListener;

public class ItemNavigationSubViewBindingImpl extends ItemNavigationSubViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * A single callback with source id 1 that forwards to dispatchClick. Created once and
     * installed on labelView during a full refresh.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    /**
     * -1L keeps every bit pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemNavigationSubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNavigationSubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Comes after mCallback2 is assigned, so the refresh it requests has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reinstalls the click callback; it is in all three
                // masks.
                mDirtyFlags = 0x10L;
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
     * Ids route as follows: 16 to setClickListener, 190 to setLabel, 81 to setIconDrawable and 112
     * to setNavType. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((NavigationClickListener) variable);
        }
        else if (190 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (112 == variableId) {
            setNavType((NavType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which no mask in executeBindings includes, so the rebind touches no view. The new
     * listener is used because dispatchClick reads the field directly. setNavType's 0x8 behaves
     * the same way.
     */
    @Override
    public void setClickListener(@Nullable NavigationClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setNavType(@Nullable NavType NavType) {
        this.mNavType = NavType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setLabel and setIconDrawable, dirtyFlags is 0x6. 0x6 & 0x12 is 0x2, so the
     * text updates, and 0x6 & 0x14 is 0x4, so the drawable updates. 0x6 & 0x10 is zero, so the
     * click callback is not set again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = mLabel;
        android.graphics.drawable.Drawable IconDrawable = mIconDrawable;

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, Label);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.labelView, IconDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.labelView.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads both fields once into locals, then skips the call if the listener is null. sourceId
     * and the view argument are not used, since only one callback exists.
     */
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NavigationClickListener clickListener = mClickListener;
        NavType navType = mNavType;
        if (clickListener != null) {
            clickListener.onNavItemClicked(navType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): label
        flag 2 (0x4L): iconDrawable
        flag 3 (0x8L): navType
        flag 4 (0x10L): null
    flag mapping end*/
}
