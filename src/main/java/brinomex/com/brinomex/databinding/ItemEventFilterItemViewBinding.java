/*
 * Declares the binding type for a category filter row. It exposes the row's Switch and two
 * bindable values, an icon id and an EventCategModel, whose setters are left to a subclass that
 * also pushes them into the views. The static inflate methods build the row from layout z1, the
 * shorter one using the default DataBindingComponent, and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.events.EventCategModel;

public abstract class ItemEventFilterItemViewBinding extends ViewDataBinding {
    @NonNull
    public final Switch toggleSwitch;
    @Bindable
    public Integer mIconId;
    @Bindable
    public EventCategModel mCategory;

    public ItemEventFilterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch toggleSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }
    public abstract void setIconId(@Nullable Integer IconId);

    @Nullable
    public Integer getIconId() {
      return mIconId;
    }

    public abstract void setCategory(@Nullable EventCategModel Category);

    @Nullable
    public EventCategModel getCategory() {
      return mCategory;
    }

    @NonNull
    public static ItemEventFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding created for layout z1 is this type or a subclass;
     * otherwise it throws ClassCastException.
     */
    @NonNull
    public static ItemEventFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventFilterItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z1, root, attachToRoot, component);
    }

}
