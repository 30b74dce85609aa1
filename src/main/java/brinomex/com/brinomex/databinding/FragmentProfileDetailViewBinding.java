/*
 * Declares the views and four bindable values of the profile-detail layout, and leaves change
 * tracking and view updates to a subclass. The subclass constructor passes the views in the order
 * it casts them out of its bindings array, and they stay fixed as final fields. Each value has a
 * protected field that its getter reads back, plus an abstract setter. The implementation of that
 * setter stores the value, marks it dirty and schedules a rebind. The static inflate methods build
 * an unattached instance from R.layout.i0.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentProfileDetailViewBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final ProgressBar progressBar;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final TextView fullNameView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final LinearLayout contentLayout;
    /**
     * The getter returns the field as last stored by the subclass setter. The views only show that
     * value after the next rebind has run.
     */
    protected String imageUrl;
    public abstract void setImageUrl(String data);

    public String getImageUrl() {
      return imageUrl;
    }
    /**
     * May be null. The subclass then binds null to the avatar and both name views instead of
     * skipping them.
     */
    protected UserModel user;
    public abstract void setUser(UserModel data);

    public UserModel getUser() {
      return user;
    }
    protected String subtitle;
    public abstract void setSubtitle(String data);

    public String getSubtitle() {
      return subtitle;
    }
    /**
     * Handed unchecked to the recycler view on the next rebind whose flags include the adapter
     * bit.
     */
    protected CcRecyclerAdapter adapter;
    public abstract void setAdapter(CcRecyclerAdapter data);

    public CcRecyclerAdapter getAdapter() {
      return adapter;
    }

    /**
     * The view arguments must match the casts in the subclass constructor. localFieldCount is the
     * number of observed fields, which the subclass passes as 0.
     */
    public FragmentProfileDetailViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , ProgressBar progressBar
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , TextView fullNameView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.fullNameView = fullNameView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    public static FragmentProfileDetailViewBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as the default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileDetailViewBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.i0, null, false, dataBindingComponent);
    }

}
