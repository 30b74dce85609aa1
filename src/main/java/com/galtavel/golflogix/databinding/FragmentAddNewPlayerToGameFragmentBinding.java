/*
 * Base data binding for the add-player screen. It fixes the recycler view, the add-player button
 * and the message view at construction, and it holds the AddPlayerViewModel variable. The subclass
 * implements setViewModel to store the model and schedule a rebind, and getViewModel returns
 * whatever was last stored, null until then.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel;

public abstract class FragmentAddNewPlayerToGameFragmentBinding extends ViewDataBinding {

    public AddPlayerViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView addPlayerButton;
    public final TextView messageView;

    public abstract void setViewModel(AddPlayerViewModel viewModel);

    public FragmentAddNewPlayerToGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView addPlayerButton
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.addPlayerButton = addPlayerButton;
        this.messageView = messageView;
    }

    public AddPlayerViewModel getViewModel() {
        return mViewModel;
    }
}
