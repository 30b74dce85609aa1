/*
 * Binds a single Button that is the layout root: its text, its enabled state and a click listener
 * that forwards to EventConfirmButton.ClickListener.onConfirmClicked. Each setter marks its own
 * dirty bit (listener 0x1, text 0x2, enabled 0x4) and requests a rebind. invalidateAll sets 0x8 so
 * the first pass applies all three. executeBindings then applies only the properties whose own bit
 * or the full bit is set. It reuses one OnClickListenerImpl wrapper and swaps its target on each
 * listener change.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton;

public class ItemEventConfirmButtonViewBindingImpl extends ItemEventConfirmButtonViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. The only view is the root at index 0, hence the array size
        // of 1 below.
        sViewsWithIds = null;
    }
    // views
    public final Button mboundView0;
    // listener wrapper reused across rebinds
    public OnClickListenerImpl mListenerOnConfirmClicked;
    public long mDirtyFlags = -1L;


    public ItemEventConfirmButtonViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemEventConfirmButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 68 is the listener, 12 the text and 52 the enabled state; anything else returns
        // false.
        if (68 == variableId) {
            setListener((EventConfirmButton.ClickListener) variable);
        }
        else if (12 == variableId) {
            setText((String) variable);
        }
        else if (52 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(EventConfirmButton.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
        EventConfirmButton.ClickListener listener = mListener;
        String text = mText;
        Boolean enabled = mEnabled;
        OnClickListenerImpl listenerOnConfirmClicked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // With a null listener the local stays null, and the 0x9 branch below passes null to
        // setOnClickListener, which removes the click handler.
        if ((dirtyFlags & 0x9L) != 0 && listener != null) {
            if (mListenerOnConfirmClicked == null) {
                mListenerOnConfirmClicked = new OnClickListenerImpl();
            }
            listenerOnConfirmClicked = mListenerOnConfirmClicked.setValue(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset enabled value disables
                // the button.
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        // Example: setEnabled(true) leaves the flags at 0x4. Then 0x4 & 0xc = 4 applies it, while
        // 0x4 & 0x9 and 0x4 & 0xa are both 0, so the listener and text are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(listenerOnConfirmClicked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    // Forwards button clicks to the bound confirm listener.
    public static class OnClickListenerImpl implements View.OnClickListener {
        public EventConfirmButton.ClickListener value;

        public OnClickListenerImpl setValue(EventConfirmButton.ClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding only attaches this wrapper after calling setValue with a non-null
            // listener, so value is set whenever a click arrives through it.
            value.onConfirmClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): text
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
