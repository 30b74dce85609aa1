/*
 * Connects the lottery layout, which nests three included layouts inside the LinearLayout at slot
 * 1. Changes arrive in two ways. setClickListener and setAdapter set their own bits, and
 * onFieldChange sets one bit per included binding when that binding reports field 0.
 * executeBindings takes a snapshot of the bits, clears them, and wraps the listener in a reused
 * OnClickListenerImpl. It then applies the adapter and the button listener when their bits match,
 * and always runs the three nested bindings last. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to all three nested bindings.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.dynamitcore.extensions.RecyclerKt;

public class FragmentGolfLotteryViewBindingImpl extends FragmentGolfLotteryViewBinding {

    /**
     * Assigned in the static block because it has to be filled in through method calls.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // 10 is the total number of slots, matching the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Inside the view at slot 1, the three includes are matched by position: the book header
        // goes to slot 4, the string picker to slot 5 and the notes to slot 6.
        includedLayouts.setIncludes(1
                , new String[]{"item_golf_book_header_view", "item_golf_lottery_string_picker_view", "widget_notes_view"}
                , new int[]{4, 5, 6}
                , new int[]{R.layout.E1, R.layout.H1, R.layout.W2});
        // Ids fill slot 7 (the toolbar), slot 8 (the radio group) and slot 9 (contentLayout).
        viewIdToIndex.put(R.id.e4, 7);
        viewIdToIndex.put(R.id.M6, 8);
        viewIdToIndex.put(R.id.O5, 9);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The slot-1 container that holds the three includes. It is a different view from the
     * superclass's contentLayout at slot 9.
     */
    public final android.widget.LinearLayout contentLayout2;
    // listeners
    public OnClickListenerImpl listenerImpl;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public FragmentGolfLotteryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }

    public FragmentGolfLotteryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ItemGolfLotteryStringPickerViewBinding) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
                , (ItemGolfBookHeaderViewBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (WidgetNotesViewBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.Button) bindings[3]
                , (brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup) bindings[8]
        );
        // Registers the nested binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(stringPickerBinding);
        setContainedBinding(bookHeaderBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(notesBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches both the 0x28 and 0x30 masks, so the listener and the adapter are
            // reapplied. Each nested binding is also reset so it rebinds in full.
            dirtyFlags = 0x20L;
        }
        bookHeaderBinding.invalidateAll();
        stringPickerBinding.invalidateAll();
        notesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first. The nested bindings are only asked when none of
        // its own bits are set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bookHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (stringPickerBinding.hasPendingBindings()) {
            return true;
        }
        if (notesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this order: 0 is the book header, 1 the notes and 2 the string
        // picker. This differs from their slot order of 4, 6 and 5.
        switch (localFieldId) {
            case 0:
                return onChangeBookHeader((ItemGolfBookHeaderViewBinding) object, fieldId);
            case 1:
                return onChangeNotes((WidgetNotesViewBinding) object, fieldId);
            case 2:
                return onChangeStringPicker((ItemGolfLotteryStringPickerViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBookHeader(ItemGolfBookHeaderViewBinding BookHeaderBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the nested binding sets a bit. Other ids return false and leave
            // the flags unchanged.
            case 0: {
                synchronized (this) {
                    // This bit is in neither mask in executeBindings. Its effect is to make the
                    // binding pending, so the next pass runs the nested bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNotes(WidgetNotesViewBinding NotesBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStringPicker(ItemGolfLotteryStringPickerViewBinding StringPickerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 101 routes to setClickListener and id 1 to setAdapter. Any other id returns false.
        if (101 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setAdapter((brinomex.com.brinomex.util.CcRecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies property 101, the same id that setVariable routes to setClickListener.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies property 1, the same id that setVariable routes to setAdapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to every nested binding so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bookHeaderBinding.setLifecycleOwner(lifecycleOwner);
        stringPickerBinding.setLifecycleOwner(lifecycleOwner);
        notesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter = mAdapter;
        // Stays null unless a non-null listener is bound in this pass. A null value clears the
        // button's listener.
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x28 means the listener bit or a full refresh. For example, after setClickListener(l)
        // the flags are 0x8, and 0x8 & 0x28 = 8, so the wrapper is created or reused, set to l,
        // and returned.
        if ((dirtyFlags & 0x28L) != 0) {

            if (clickListener != null) {
                // reuse one wrapper that forwards clicks to the bound listener
                if (this.listenerImpl == null) {
                    this.listenerImpl = new OnClickListenerImpl();
                }
                androidViewViewOnClickListener = this.listenerImpl.setListener(clickListener);
            }
        }
        // 0x30 means the adapter bit or a full refresh. A listener-only change (0x8) gives 0x8 &
        // 0x30 = 0, so the adapter is not reapplied.
        if ((dirtyFlags & 0x30L) != 0) {

            RecyclerKt.setLinearAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Uses the same mask as the wrapper step above, so the button always receives the
            // value prepared in this pass.
            this.actionButton.setOnClickListener(androidViewViewOnClickListener);
        }
        // The nested bindings run on every pass, whatever the snapshot holds.
        executeBindingsOn(bookHeaderBinding);
        executeBindingsOn(stringPickerBinding);
        executeBindingsOn(notesBinding);
    }

    /**
     * Forwards clicks to whichever listener was set last. A single instance per binding is reused,
     * and only its target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener listener) {
            this.value = listener;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this wrapper right after setting a non-null value, so
            // value is set whenever a click arrives through that path.
            this.value.onClick(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bookHeader
        flag 1 (0x2L): notes
        flag 2 (0x4L): stringPicker
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
