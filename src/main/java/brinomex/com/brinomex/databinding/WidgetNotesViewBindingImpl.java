/*
 * Keeps the notes widget's EditText in step with its hint and text fields by marking each change
 * in a bit mask and applying only the marked values on the next binding pass. Each setter stores
 * its value, sets its bit, notifies property observers and requests a rebind. executeBindings then
 * takes and clears the mask under the lock and writes the dirty values to the EditText. Bit 0x4
 * marks a full refresh, so invalidateAll makes the next pass rewrite both hint and text.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WidgetNotesViewBindingImpl extends WidgetNotesViewBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, which sets every bit so hasPendingBindings is true, until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    public long dirtyFlags = -1;

    public WidgetNotesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: index 0 becomes the root FrameLayout and index 1 the
        // EditText handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WidgetNotesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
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
            dirtyFlags = 0x4L;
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
        // The mask is copied and zeroed in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.hint;
        String text = this.text;
        // 0x5 joins the hint bit 0x1 with the refresh bit 0x4. After only setText the mask is 0x2,
        // so 0x2 & 0x5 is 0 and the hint is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller this binding holds no such variable and
        // nothing was set.
        if (77 == variableId) {
            setHint((String) variable);
        } else if (186 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        // The flag is set under the lock because executeBindings reads and clears the same field,
        // possibly from another thread.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
}
