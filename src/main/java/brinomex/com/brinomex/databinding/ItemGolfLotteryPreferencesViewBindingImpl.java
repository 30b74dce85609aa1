/*
 * Implements the lottery preferences row binding. The constructor maps ten views, partly by id and
 * partly by binding tag, and hands eight of them to the parent. Setting lotteryText marks bit 0x1
 * and requests a rebind, after which executeBindings copies the text into lotteryTextView; no
 * other variable is bound.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

public class ItemGolfLotteryPreferencesViewBindingImpl extends ItemGolfLotteryPreferencesViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight plain ids map to array slots 2 through 9. Slots 0 and 1 have no entry here and
        // come from binding tags, which is why only those two views have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v7, 2);
        sViewsWithIds.put(R.id.w7, 3);
        sViewsWithIds.put(R.id.i2, 4);
        sViewsWithIds.put(R.id.u3, 5);
        sViewsWithIds.put(R.id.C0, 6);
        sViewsWithIds.put(R.id.W6, 7);
        sViewsWithIds.put(R.id.d7, 8);
        sViewsWithIds.put(R.id.n4, 9);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView lotteryTextView;

    public ItemGolfLotteryPreferencesViewBindingImpl(DataBindingComponent bindingComponent,
                                                     View root) {
        // The array size of 10 must cover slot 9, the highest one used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    public ItemGolfLotteryPreferencesViewBindingImpl(DataBindingComponent bindingComponent,
                                                     View root,
                                                     Object[] bindings) {
        // Slot to view: 6 arrow, 4 first spinner, 5 divider, 9 guideline, 7 label, 8 second
        // spinner, 2 icon, 3 value.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (Spinner) bindings[4],
                (View) bindings[5], (Guideline) bindings[9], (TextView) bindings[7],
                (Spinner) bindings[8], (ImageView) bindings[2], (TextView) bindings[3]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.lotteryTextView = (TextView) bindings[1];
        this.lotteryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit and setLotteryText uses 0x1; executeBindings tests
            // both through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 191 is consumed; any other id returns false.
        switch (variableId) {
            case 191 : {
                setLotteryText((String) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lotteryText = this.lotteryText;
        // Example: a fresh binding holds 0x2 and a setter call adds 0x1, giving 0x3. Either bit
        // alone is enough to write the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lotteryTextView, lotteryText);
        }
    }
}
