/*
 * Abstract binding base exposing the root ConstraintLayout, a name TextView and a slope-and-rating
 * TextView, plus a TeeBox variable the subclass binds. inflate creates the R.layout.W layout via
 * ViewDataBinding.inflateInternal with the default component, using the given parent and attach
 * flag.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.teebox.model.TeeBox;

public abstract class ItemTeeboxBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView slopeRatingText;
    public TeeBox mTeeBox;

    public ItemTeeboxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, TextView nameText,
        TextView slopeRatingText) {
        super(_bindingComponent, _root, _localFieldCount);
        // This base receives the root layout as a constructor argument and keeps it as rootLayout,
        // so the subclass declares no root field of its own.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.slopeRatingText = slopeRatingText;
    }
    public abstract void setTeeBox(@Nullable TeeBox TeeBox);

    @NonNull
    public static ItemTeeboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemTeeboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.W, root, attachToRoot, component);
    }

    /**
     * Returns the last TeeBox passed to setTeeBox, or null before any call.
     */
    public TeeBox getTeeBox() {
        return mTeeBox;
    }
}
