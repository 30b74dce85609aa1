/*
 * Abstract binding for a searchable club list: an included search-bar binding, a RecyclerView and
 * a nullable ColorPalette variable. Subclasses implement setPalette to store the palette and
 * schedule a rebind, and getPalette returns the last stored value.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.util.ColorPalette;

public abstract class FragmentFavoriteClubsBinding extends ViewDataBinding {

    @NonNull
    public final ItemSearchBinding includeSearch;
    public ColorPalette mPalette;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFavoriteClubsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ItemSearchBinding includeSearch, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        this.recyclerView = recyclerView;
    }

    public abstract void setPalette(@Nullable ColorPalette color);

    public static FragmentFavoriteClubsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component and checking it
        // against this layout resource.
        return (FragmentFavoriteClubsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.w);
    }

    public ColorPalette getPalette() {
        return mPalette;
    }
}
