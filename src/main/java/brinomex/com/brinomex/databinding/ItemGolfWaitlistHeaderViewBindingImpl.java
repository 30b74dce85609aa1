/*
 * Binds three nullable strings (title, subtitle and count) onto the text views of a header row
 * whose root is a LinearLayout. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies those bits, clears them, and writes only the
 * views whose bit is set. Bit 0x8 is a catch-all that invalidateAll sets and that every view test
 * includes, so a full refresh rewrites all three texts. All reads and writes of the flags happen
 * under this object's lock.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGolfWaitlistHeaderViewBindingImpl extends ItemGolfWaitlistHeaderViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the subtitle. It has no public field in the parent class, so only this class writes to
     * it.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Starts as -1L, with every bit set, so the binding reads as pending from the moment it
     * exists. invalidateAll in the constructor narrows it to 0x8, which still reaches every view.
     */
    public long mDirtyFlags = -1L;

    public ItemGolfWaitlistHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots. The other constructor reads slots 0 through 4
        // by fixed position, so this count must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGolfWaitlistHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slots 1, 4 and 2 become titleView, container and countView; slot 0 is
        // the root and slot 3 the subtitle view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        // container's tag is cleared like the others, though no step in executeBindings writes to
        // it.
        this.container.setTag(null);
        this.countView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the views show the current values, all null at this point,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-variable bits are replaced by 0x8, and
                // since every mask in executeBindings includes 0x8, no update is lost.
                mDirtyFlags = 0x8L;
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
     * Routes by numeric id: 32 goes to setCount, 29 to setSubtitle and 21 to setTitle. Any other
     * id returns false and changes nothing. A value that is not a String for a known id fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the lock so the next executeBindings rewrites
     * countView. The change event uses id 32, the same id that setVariable maps to this setter.
     */
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the bits and zeroes them under the lock, so a setter that runs afterward sets fresh
     * bits for a later rebind. Example: after only setCount, dirtyFlags is 0x1. 0x1 & 0x9 is
     * nonzero, so countView updates; 0x1 & 0xc and 0x1 & 0xa are zero, so the title and subtitle
     * keep their text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Count = mCount;
        java.lang.String Subtitle = mSubtitle;
        java.lang.String Title = mTitle;

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, Count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
