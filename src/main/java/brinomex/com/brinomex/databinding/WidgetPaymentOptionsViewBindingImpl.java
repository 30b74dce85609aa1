/*
 * Binds a single text value into the label of the payment options widget. A two-bit dirty mask
 * makes executeBindings write the label only when the text was set or a full refresh was
 * requested. The options LinearLayout is looked up and exposed through the base class but gets no
 * values here. Setters and passes share the mask under the object's lock, following the same
 * take-and-clear pattern as the other widget bindings.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;

public class WidgetPaymentOptionsViewBindingImpl extends WidgetPaymentOptionsViewBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout id t5 to slot 2 of the bindings array, which the constructor casts to the
     * options LinearLayout; the root and label occupy slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.t5, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView label;
    /**
     * Starts at -1 so a pass is pending before the constructor's invalidateAll sets it to the
     * refresh bit 0x2.
     */
    public long dirtyFlags = -1;

    public WidgetPaymentOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are allocated to match indices 0 to 2 read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetPaymentOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together lets a setText that arrives mid-pass set a new bit
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 joins the text bit 0x1 with the refresh bit 0x2, so the label is written after
        // setText or invalidateAll; a null text is passed on to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 190 is accepted, the same id setText reports through notifyPropertyChanged; any
        // other id returns false.
        if (190 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
}
