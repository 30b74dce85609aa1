/*
 * Fills a directory row's name, email and avatar from a UserModel. setUser, or setVariable with id
 * 108, stores the user and sets dirty bit 0x1, while the constructor's invalidateAll sets 0x2 for
 * the first full pass. executeBindings takes and clears the flags under the lock. It then reads
 * the name, the first email and the profile image URL with null checks and pushes all three to the
 * views. The guideline is only looked up by id and is never bound.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.models.profile.ProfileModel;
import brinomex.com.brinomex.util.CcBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDirectoryFlatListItemViewBindingImpl extends ItemDirectoryFlatListItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline is never written by executeBindings, so it is located by id alone and stored
     * at index 4. It comes after the root (0), avatar (1), name (2) and email (3).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;


    public ItemDirectoryFlatListItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers array indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDirectoryFlatListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Guideline) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.emailView.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setUser((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setUser that arrives during this pass
        // therefore marks a fresh bit and requests another rebind, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNormalName = null;
        String userFirstEmailString = null;
        UserModel user = mUser;
        String userProfileImgUrl = null;
        ProfileModel userProfile = null;

        // Mask 0x3 accepts either a user change or a full rebind. For example, after setUser only
        // 0x1 is set, and 0x1 & 0x3 = 1 re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves every value null, so the views are still written, with null
                // text and a null image URL.
                if (user != null) {
                    // read user.normalName
                    userNormalName = user.getNormalName();
                    // read user.firstEmailString
                    userFirstEmailString = user.getFirstEmailString();
                    // read user.profile
                    userProfile = user.getProfile();
                }

                // A user without a profile gets a null image URL but keeps its name and email.
                if (userProfile != null) {
                    // read user.profile.imgUrl
                    userProfileImgUrl = userProfile.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, userFirstEmailString);
            CcBinding.setAvatarImg(this.avatarView, userProfileImgUrl);
            TextViewBindingAdapter.setText(this.nameView, userNormalName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
