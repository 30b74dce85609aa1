/*
 * Pushes a user, a cover image URL, a subtitle and a list adapter into the profile-detail views.
 * Each setter stores its value, ORs in a dirty bit and asks for a rebind. The following pass runs
 * executeBindings, which takes and clears the flags under the lock and updates only the views
 * whose bits are set. setVariable routes integer variable ids to the same setters, so assignment
 * by id and direct assignment follow one path. The views are fixed at construction from a 13-slot
 * array built by mapBindings.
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

/**
 * Dirty bits: 0x1 imageUrl, 0x2 user, 0x4 subtitle, 0x8 adapter, and 0x10 set by D for a full
 * rebind. Each block in executeBindings tests its variable's bit together with 0x10.
 */
public class FragmentProfileDetailViewBindingImpl extends FragmentProfileDetailViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Maps layout ids to slots 7 to 12. Slot 0 is the root, and slots 1 to 6 hold the views
        // whose tags the constructor clears.
        viewIdMap.put(R.id.P5, 7);
        viewIdMap.put(R.id.Q5, 8);
        viewIdMap.put(R.id.S5, 9);
        viewIdMap.put(R.id.K0, 10);
        viewIdMap.put(R.id.S6, 11);
        viewIdMap.put(R.id.J1, 12);
    }
    // views
    public final CoordinatorLayout rootLayout3;

    public FragmentProfileDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, indexes 0 to 12, matching the highest slot used by the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public FragmentProfileDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
        );
        // Only the root and the views written in executeBindings have their tags cleared; the
        // views from the id map keep theirs.
        this.avatarView.setTag(null);
        this.rootLayout3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[5];
        this.userNameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.fullNameView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 has every bit set, so hasPendingBindings reports pending work until the constructor's invalidateAll replaces it with
     * 0x10.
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
            // This assigns instead of ORing, which drops single-variable bits. 0x10 already opens
            // every block in executeBindings.
            dirtyFlags = 0x10L;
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
        else if (106 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1 == variableId) {
            setAdapter((CcRecyclerAdapter) variable);
        }
        else {
            // An unknown id changes nothing and reports false. A known id with a value of the
            // wrong type throws ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this method sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the flags are taken. A value set later is picked up by the pass
        // its own bit schedules.
        java.lang.String imageUrl = this.imageUrl;
        brinomex.com.brinomex.models.UserModel user1 = this.user;
        java.lang.String subtitle1 = this.subtitle;
        brinomex.com.brinomex.util.CcRecyclerAdapter adapter1 = this.adapter;

        java.lang.String fullName = null;
        java.lang.String imgUrl = null;
        brinomex.com.brinomex.models.profile.ProfileModel profile = null;
        java.lang.String userName = null;

        // 0x12 is the user bit 0x2 plus the full-rebind bit 0x10. Example: after setUser alone the
        // flags are 0x2, so this block and the view block below run, while 0x2 & 0x11, 0x2 & 0x14
        // and 0x2 & 0x18 are all 0 and skip the cover, subtitle and adapter.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null user leaves userName, profile and fullName null, and these nulls are
                // still written to the views below.
                if (user1 != null) {
                    // read user.userName
                    userName = user1.getUserName();
                    // read user.profile
                    profile = user1.getProfile();
                    // read user.fullName
                    fullName = user1.getFullName();
                }


                // A user without a profile leaves imgUrl null, so the avatar is bound with null.
                if (profile != null) {
                    // read user.profile.imgUrl
                    imgUrl = profile.getImgUrl();
                }
        }
        // Uses the same mask as the read block, so these views are only written when the values
        // above were computed. Otherwise they would receive the null defaults.
        if ((dirtyFlags & 0x12L) != 0) {

            brinomex.com.brinomex.util.CcBinding.setAvatarImg(this.avatarView, imgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The cover image comes from imageUrl, separate from the avatar, which comes from the
            // user's profile.
            brinomex.com.brinomex.util.CcBinding.setImageUrl(this.coverImage, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            brinomex.com.dynamitcore.extensions.RecyclerKt.setLinearAdapter(this.recyclerView, adapter1);
        }
    }

    @Override
    public void setAdapter(CcRecyclerAdapter adapter) {
        // The field is written before the bit is set under the lock. A executeBindings that then reads the bit
        // also sees the new value.
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // This is the same id that setVariable maps to this setter. Each setter pairs its bit with its id
        // this way.
        notifyPropertyChanged(1);
        // requestRebind schedules a pass rather than running one, so several setters called in a
        // row share a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Bit 0x1 is only read by the cover-image block, so a new URL never re-reads the user.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 0x4 only drives the subtitle text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setUser(UserModel user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x2 refreshes the avatar, user name and full name together, even if only one of
            // them differs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * These views exist only in this class; the constructor assigns them from slots 1, 5 and 6.
     */
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView userNameView;
    public final android.widget.TextView subtitleView;
}
