/*
 * Fills the title, leading and trailing text views of a transaction row, each from its own string.
 * Each setter sets its own flag (title 0x1, leading 0x2, trailing 0x4) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings clears the flags and writes only the views whose own
 * flag or the full-refresh flag is set, so changing one string leaves the other two views
 * untouched.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

public class ItemBillingTransactionViewBindingImpl extends ItemBillingTransactionViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon and container have only ids, so they take slots 4 and 5; slots 0 to 3 hold the root and
     * the three bound text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l7, 4);
        sViewsWithIds.put(R.id.k7, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBillingTransactionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, one per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBillingTransactionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the container, 4 the icon, 2 leading, 3 title and 1 trailing, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and the three text views; icon and container were
        // located by id.
        this.leadingTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.trailingTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks in executeBindings, so the first pass writes
                // every text view.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 82, 181 and 125 route to title, leading and trailing text; other ids return false.
        if (82 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setLeadingText((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setTrailingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Each setter sets only its own bit, so a later pass rewrites only that view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setLeadingText(@Nullable java.lang.String LeadingText) {
        this.mLeadingText = LeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setTrailingText(@Nullable java.lang.String TrailingText) {
        this.mTrailingText = TrailingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a concurrent setter's bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three strings are read up front; each is written only if its mask matches.
        java.lang.String titleTextView = mTitleText;
        java.lang.String leadingTextView = mLeadingText;
        java.lang.String trailingTextView = mTrailingText;

        // 0xa is leading (0x2) or full refresh (0x8); for example, setLeadingText then
        // setTrailingText before a pass leave flags 0x6, and 0x6 & 0xa = 2 writes leading here.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.leadingTextView, leadingTextView);
        }
        // 0x9 is title (0x1) or full refresh; in the example above, 0x6 & 0x9 = 0, so the title is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, titleTextView);
        }
        // 0xc is trailing (0x4) or full refresh; in the example above, 0x6 & 0xc = 4 writes
        // trailing.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.trailingTextView, trailingTextView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): leadingText
        flag 2 (0x4L): trailingText
        flag 3 (0x8L): null
    flag mapping end*/
}
