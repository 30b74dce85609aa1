/*
 * Declares the views of a directory row that has a subtitle, plus a user variable. The static bind
 * methods attach the binding to a view inflated from item_directory_list_item_view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDirectoryListItemViewBinding extends ViewDataBinding {

    public final TextView emailView;
    public final Guideline guideline;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public UserModel mUser;

    public ItemDirectoryListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emailView, Guideline guideline, CircleImageView avatarView, TextView nameView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = emailView;
        this.guideline = guideline;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
    /**
     * The subclass implements this by storing the user in mUser and requesting a rebind; getUser
     * simply returns that field.
     */
    public abstract void setUser(UserModel User);

    @Nullable
    public UserModel getUser() {
      return mUser;
    }

    /**
     * Uses the default binding component from DataBindingUtil, which may be null when none was
     * set.
     */
    public static ItemDirectoryListItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDirectoryListItemViewBinding bind(View view,
                                                        Object component) {
        // The cast assumes the binding created for this layout id is of this type.
        return (ItemDirectoryListItemViewBinding) ViewDataBinding.bind(component, view, R.layout.item_directory_list_item_view);
    }

}
