/*
 * Holds the views of a directory row (email and name text, a circular avatar and a guideline) plus
 * the user they show, and leaves all binding logic to a subclass.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.models.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDirectoryFlatListItemViewBinding extends ViewDataBinding {

    public final TextView emailView;
    public final Guideline guideline;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public UserModel mUser;

    /**
     * The subclass passes in each view already resolved from the layout, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ItemDirectoryFlatListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emailView, Guideline guideline, CircleImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = emailView;
        this.guideline = guideline;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
