/*
 * Binds a user, a cover image URL and a list adapter into the profile-edit views. The dirty bits
 * are 0x1 for imageUrl, 0x2 for user, 0x4 for adapter and 0x8 for a full rebind. Setters store the
 * value, OR in their bit and schedule a rebind. executeBindings takes and clears the flags under
 * the lock, then runs only the blocks whose mask matches. setVariable maps ids 83, 197 and 1 onto
 * those setters, and views come from an 11-slot array built by mapBindings.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

public class FragmentProfileEditViewBindingImpl extends FragmentProfileEditViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids map to slots 6 to 10, after the root at 0 and the bound views at 1 to 5.
        viewIdMap.put(R.id.P5, 6);
        viewIdMap.put(R.id.Q5, 7);
        viewIdMap.put(R.id.S5, 8);
        viewIdMap.put(R.id.K0, 9);
        viewIdMap.put(R.id.S6, 10);
    }
    // views
    public final CoordinatorLayout rootLayout4;

    public FragmentProfileEditViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public FragmentProfileEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
        );
        // Only the root and the views written in executeBindings have their tags cleared.
        this.avatarView.setTag(null);
        this.rootLayout4 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[5];
        this.userNameView.setTag(null);
        this.fullNameView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps A true until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 outright. Since 0x8 is in every mask below, each block runs on the next
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ids of the layout variables
        if (83 == variableId) {
            setImageUrl((String) variable);
        }
        else if (197 == variableId) {
            setUser((UserModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            // Ids other than 83, 197 and 1 report false. Unlike the detail binding, 106 is not
            // accepted here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setter that runs mid-pass queue its
            // own rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        brinomex.com.brinomex.models.UserModel user1 = this.user;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter1 = this.adapter;

        java.lang.String fullName = null;
        java.lang.String imgUrl = null;
        brinomex.com.brinomex.models.profile.ProfileModel profile = null;
        java.lang.String userName = null;

        // 0xa is the user bit 0x2 plus the full-rebind bit 0x8. Example: flags 0x5 from
        // setImageUrl and setAdapter give 0x5 & 0xa = 0, so the user is not read, while 0x5 & 0x9
        // = 1 and 0x5 & 0xc = 4 update the cover and the list.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null user leaves all three strings and the profile null, and those nulls still
                // reach the views.
                if (user1 != null) {
                    // read user.userName
                    userName = user1.getUserName();
                    // read user.profile
                    profile = user1.getProfile();
                    // read user.fullName
                    fullName = user1.getFullName();
                }


                if (profile != null) {
                    // read user.profile.imgUrl
                    imgUrl = profile.getImgUrl();
                }
        }
        // Same mask as the read block, so views never receive the unread null defaults.
        if ((dirtyFlags & 0xaL) != 0) {

            brinomex.com.brinomex.util.CcBinding.setAvatarImg(this.avatarView, imgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullName);
        }
        // 0x9 pairs the imageUrl bit 0x1 with the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setImageUrl(this.coverImage, imageUrl);
        }
        // 0xc pairs the adapter bit 0x4 with the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {

            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter1);
        }
    }

    @Override
    public void setAdapter(CcRecyclerAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // With no subtitle in this binding the adapter takes 0x4 and the full rebind takes
            // 0x8, both one position lower than in the detail binding.
            dirtyFlags |= 0x4L;
        }
        // Notifies with the same id setVariable maps to this setter, as each setter here does with
        // its own id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setUser(UserModel user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Views only this class holds, assigned from slots 1 and 5 in the constructor.
     */
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView userNameView;
}
