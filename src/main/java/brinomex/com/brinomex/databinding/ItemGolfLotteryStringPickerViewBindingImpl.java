/*
 * Implements the string picker row binding, which has views but no variables. The constructor maps
 * five views, four by id and the root container through slot 0, and the binding cycle only clears
 * its flags.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public class ItemGolfLotteryStringPickerViewBindingImpl extends ItemGolfLotteryStringPickerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4, which the constructor casts to icon, label, spinner and
        // guideline. Slot 0 has no id entry and holds the container.
        sViewsWithIds.put(R.id.x4, 1);
        sViewsWithIds.put(R.id.e7, 2);
        sViewsWithIds.put(R.id.w0, 3);
        sViewsWithIds.put(R.id.n4, 4);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;

    public ItemGolfLotteryStringPickerViewBindingImpl(DataBindingComponent bindingComponent,
                                                      View root) {
        // Five slots cover the ids in slots 1 to 4 plus the container at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public ItemGolfLotteryStringPickerViewBindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        super(bindingComponent, root, 0, (Spinner) bindings[3], (Guideline) bindings[4],
                (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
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
            // Setting the bit makes hasPendingBindings true until the next executeBindings clears
            // it, even though nothing gets written.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
