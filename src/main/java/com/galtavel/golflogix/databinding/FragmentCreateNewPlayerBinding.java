/*
 * Abstract binding for a form with name, email and handicap edit fields and a RecyclerView, driven
 * by a nullable AddPlayerViewModel. Subclasses implement setViewModel to store the model and
 * schedule a rebind, and getViewModel returns what was last stored.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.ui.scorecard.viewmodel.AddPlayerViewModel;

public abstract class FragmentCreateNewPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText emailEditText;
    @NonNull
    public final AppCompatEditText handicapEditText;
    @NonNull
    public final AppCompatEditText nameEditText;
    @NonNull
    public final RecyclerView recyclerView;
    public AddPlayerViewModel mViewModel;

    /**
     * The frame layout and the three text views are accepted but not stored, so only the three
     * edit fields and the list are exposed.
     */
    public FragmentCreateNewPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText emailEditText,
            AppCompatEditText handicapEditText, AppCompatEditText nameEditText,
            FrameLayout frameLayout2, RecyclerView recyclerView, TextView textView,
            TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.handicapEditText = handicapEditText;
        this.nameEditText = nameEditText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AddPlayerViewModel viewModel);

    public AddPlayerViewModel getViewModel() {
        return mViewModel;
    }
}
