/*
 * Declares typed handles for the lottery layout: a toolbar, a RecyclerView, a LinearLayout, a
 * Button, a RadioRealButtonGroup, and the bindings of three included layouts (string picker, book
 * header and notes). It also has two bindable values: a click listener and an adapter. Callers
 * reach the included views through those nested binding objects. The subclass provides the
 * setters, the getters read the shared fields, and inflate builds the layout unattached and casts
 * it to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class FragmentGolfLotteryViewBinding extends ViewDataBinding {
    /**
     * Binding of an included layout. Its inner views are reached through this object rather than
     * through fields of this class.
     */
    public final ItemGolfLotteryStringPickerViewBinding stringPickerBinding;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final ItemGolfBookHeaderViewBinding bookHeaderBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final WidgetNotesViewBinding notesBinding;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.Button actionButton;
    /**
     * Typed as the library's RadioRealButtonGroup, so its own API is available without a cast.
     */
    public final brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup radioButtonGroup;


    /**
     * Written by setClickListener in the subclass. If it is null at the next pass, the action
     * button's listener is cleared.
     */
    public android.view.View.OnClickListener mClickListener;
    /**
     * Written by setAdapter in the subclass and applied to the RecyclerView on the next pass. It
     * may be null.
     */
    public brinomex.com.brinomex.util.CcRecyclerAdapter mAdapter;

    public FragmentGolfLotteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , ItemGolfLotteryStringPickerViewBinding stringPickerBinding
                                             , com.google.android.material.appbar.MaterialToolbar toolbar
                                             , ItemGolfBookHeaderViewBinding bookHeaderBinding
                                             , androidx.recyclerview.widget.RecyclerView recyclerView
                                             , WidgetNotesViewBinding notesBinding
                                             , android.widget.LinearLayout contentLayout
                                             , android.widget.Button actionButton
                                             , brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup radioButtonGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stringPickerBinding = stringPickerBinding;
        this.toolbar = toolbar;
        this.bookHeaderBinding = bookHeaderBinding;
        this.recyclerView = recyclerView;
        this.notesBinding = notesBinding;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.radioButtonGroup = radioButtonGroup;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      return mClickListener;
    }

    public abstract void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter);

    @Nullable
    public brinomex.com.brinomex.util.CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }

    public static FragmentGolfLotteryViewBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGolfLotteryViewBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Uses a null parent with no attach, so the caller adds the root to a container.
        return (FragmentGolfLotteryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Q, null, false, component);
    }
}
