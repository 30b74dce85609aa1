/*
 * Shows a UserModel in a directory row with name, email, avatar and a subtitle view. As in the
 * flat variant, setUser or setVariable(108) marks bit 0x1 and requests a rebind. executeBindings
 * then reads the name, first email and profile image URL with null guards under mask 0x3. This
 * variant hands the email to CcBinding.setTextGoneIfNull instead of a plain setText. It also holds
 * a subtitle view that the binding never writes.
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

public class ItemDirectoryListItemViewBindingImpl extends ItemDirectoryListItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views the binding never writes are found by id: the subtitle at index 4 and the guideline at
     * 5. They follow the root (0), avatar (1), name (2) and email (3).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;


    public ItemDirectoryListItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the array for indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDirectoryListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (email, guideline, avatar, name,
        // subtitle), so the indexes here are 3, 5, 1, 2, 4 and not ascending.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Guideline) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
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
                // Bit 0x2 makes the first executeBindings fill all views even before any user is
                // set, which writes nulls.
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

    @Override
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNormalName = null;
        String userFirstEmailString = null;
        UserModel user = mUser;
        String userProfileImgUrl = null;
        ProfileModel userProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, the name, email and image URL all stay null, and they still
                // reach the views below.
                if (user != null) {
                    // read user.normalName
                    userNormalName = user.getNormalName();
                    // read user.firstEmailString
                    userFirstEmailString = user.getFirstEmailString();
                    // read user.profile
                    userProfile = user.getProfile();
                }

                if (userProfile != null) {
                    // read user.profile.imgUrl
                    userProfileImgUrl = userProfile.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The email goes through CcBinding.setTextGoneIfNull, while the name uses the plain
            // text adapter. Both receive null when there is no user or no value.
            CcBinding.setTextGoneIfNull(this.emailView, userFirstEmailString);
            CcBinding.setAvatarImg(this.avatarView, userProfileImgUrl);
            TextViewBindingAdapter.setText(this.nameView, userNormalName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
