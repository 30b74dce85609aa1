/*
 * Declares the abstract binding for a club detail screen: an app bar, a recycler view and a
 * toolbar, plus five variable fields. The concrete subclass supplies the setters and the rebinding
 * logic, and the getters here only read the fields those setters write. The static inflate methods
 * build the binding from layout R.layout.m through the data binding library, which creates the
 * registered implementation.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentClubDetailViewBinding extends ViewDataBinding {
    /**
     * The subclass setters write these fields, and the getters and the subclass's executeBindings
     * read them; each one stays null until its setter is called.
     */
    public String mImageUrl;
    public ClubDetailFragment mFragment;
    public CcRecyclerAdapter mAdapter;
    public String mTitle;
    /**
     * No getter or abstract setter is declared for mVisible; only the subclass's setVisible writes
     * it.
     */
    public Boolean mVisible;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots the superclass allocates; the subclass
     * passes 0 because none of these variables are observed.
     */
    public FragmentClubDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setImageUrl(String imageUrl);

    @Nullable
    public String getImageUrl() {
      return mImageUrl;
    }

    public abstract void setFragment(brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment fragment);

    @Nullable
    public ClubDetailFragment getFragment() {
      return mFragment;
    }

    public abstract void setAdapter(brinomex.com.brinomex.util.CcRecyclerAdapter adapter);

    @Nullable
    public CcRecyclerAdapter getAdapter() {
      return mAdapter;
    }

    public abstract void setTitle(String title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    public static FragmentClubDetailViewBinding inflate(LayoutInflater inflater) {
        // Falls back to the app's default DataBindingComponent, which can be null when none is
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClubDetailViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and without attaching, so the caller must add
        // binding.getRoot() to its container itself.
        return ViewDataBinding.<FragmentClubDetailViewBinding>inflateInternal(inflater, R.layout.m, null, false, bindingComponent);
    }
}
