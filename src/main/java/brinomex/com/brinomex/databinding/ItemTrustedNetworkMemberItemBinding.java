/*
 * Abstract binding for a trusted-member row of R.layout.m2. It exposes the name, email and avatar
 * views and holds five nullable variables: a remove listener, the member model and three Boolean
 * display switches. Each variable has an abstract setter for the implementing subclass and a
 * getter that returns the last stored value. The static bind methods attach a binding to an
 * inflated view and cast it, using the default DataBindingComponent when none is passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel;
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem;

public abstract class ItemTrustedNetworkMemberItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned once by the constructor from the views the
     * subclass passes in.
     */
    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView nameView;

    /**
     * Null until setListener is called.
     */
    protected NetworkMemberListItem.RemoveNetworkMemberListener listener;

    /**
     * The member model for this row; null until setMember is called.
     */
    protected TrustedMemberModel member;

    /**
     * The three Boolean switches are boxed, so each stays null until its setter is called.
     */
    protected Boolean showBadge;

    protected Boolean showRemove;

    protected Boolean showStatus;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged; the three views are only stored.
     */
    public ItemTrustedNetworkMemberItemBinding(Object component, View rootView,
                                                  int localFieldCount, TextView nameView, TextView emailView,
                                                  AppCompatImageView avatarView) {
        super(component, rootView, localFieldCount);
        this.nameView = nameView;
        this.emailView = emailView;
        this.avatarView = avatarView;
    }

    public abstract void setListener(@Nullable NetworkMemberListItem.RemoveNetworkMemberListener Listener);

    public NetworkMemberListItem.RemoveNetworkMemberListener getListener() {
      return listener;
    }

    public abstract void setMember(@Nullable TrustedMemberModel Member);

    public TrustedMemberModel getMember() {
      return member;
    }

    public abstract void setShowBadge(@Nullable Boolean ShowBadge);

    public Boolean getShowBadge() {
      return showBadge;
    }

    public abstract void setShowRemove(@Nullable Boolean ShowRemove);

    public Boolean getShowRemove() {
      return showRemove;
    }

    public abstract void setShowStatus(@Nullable Boolean ShowStatus);

    public Boolean getShowStatus() {
      return showStatus;
    }

    @Nullable
    public static ItemTrustedNetworkMemberItemBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemTrustedNetworkMemberItemBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // Asks the data binding library for the binding of R.layout.m2 on this view and casts it
        // to this type.
        return (ItemTrustedNetworkMemberItemBinding)bind(bindingComponent, view, R.layout.m2);
    }
}
