/*
 * Declares the views and three bindable values of the profile-edit layout. Next to the detail
 * binding it has no progress bar and no subtitle. The subclass constructor passes the views in
 * once and they are kept as final fields. Each value pairs a protected field and getter with an
 * abstract setter, which the subclass implements to mark the value dirty and schedule a rebind.
 * The static inflate methods create an unattached instance from R.layout.j0.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public abstract class FragmentProfileEditViewBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final TextView fullNameView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final LinearLayout contentLayout;
    /**
     * Plain storage read by the subclass's executeBindings. Assign through the setters so the change is flagged
     * and a rebind is scheduled.
     */
    protected String imageUrl;
    public abstract void setImageUrl(String data);

    public String getImageUrl() {
      return imageUrl;
    }
    /**
     * The getter returns whatever was last set, including null. A null user makes the subclass
     * bind null to the avatar and both name views.
     */
    protected UserModel user;
    public abstract void setUser(UserModel data);

    public UserModel getUser() {
      return user;
    }
    /**
     * Passed to the recycler view unchecked when its bit or the full-rebind bit is set.
     */
    protected CcRecyclerAdapter adapter;
    public abstract void setAdapter(CcRecyclerAdapter data);

    public CcRecyclerAdapter getAdapter() {
      return adapter;
    }

    /**
     * The view arguments must follow the order of the subclass's casts. localFieldCount comes in
     * as 0 because no fields are observed.
     */
    public FragmentProfileEditViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.hdodenhof.circleimageview.CircleImageView avatarView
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
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.fullNameView = fullNameView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    public static FragmentProfileEditViewBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as the default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileEditViewBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // No parent and attachToParent false: the returned root is not yet in any view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.j0, null, false, dataBindingComponent);
    }

}
