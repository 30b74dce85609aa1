/*
 * Binds one trusted-member row layout. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of the flags, clears them and
 * updates only the views whose bits are set. The value given to setShowStatus is kept in the
 * showRemove field and drives iconView. The value given to setShowRemove is kept in showStatus and
 * controls whether contentLayout is clickable. A click on avatarView goes through mCallback1 to
 * dispatchClick, which passes the current member to the listener.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel;
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem;

public class ItemTrustedNetworkMemberItemBindingImpl extends ItemTrustedNetworkMemberItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id; every view it maps carries a binding tag.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ItemTrustedNetworkMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array indexed by each view's
        // binding tag. The second constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTrustedNetworkMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The views in slots 4, 3
        // and 5 go to the superclass, while slots 0 to 2 are kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // views
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free again once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.avatarView.setTag(null);
        // Stores this binding on the root view so that a later lookup from the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first scheduled pass never meets
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones field initializer with 0x20
                // alone. Every mask in executeBindings contains 0x20, so the first pass refreshes
                // every view, e.g. 0x20 & 0x21 = 0x20. It is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // No observable is ever registered with zero local fields, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its typed setter; a value of the wrong type fails at the cast
        // with ClassCastException. Unknown ids return false so the caller can see the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (159 == variableId) {
            setShowStatus((Boolean) variable);
        }
        else if (196 == variableId) {
            setMember((TrustedMemberModel) variable);
        }
        else if (150 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (16 == variableId) {
            setListener((NetworkMemberListItem.RemoveNetworkMemberListener) variable);
        }
        else if (142 == variableId) {
            setShowRemove((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStatus(Boolean ShowStatus) {
        // The value is kept in showRemove, and bit 0x1 belongs to the 0x21 mask that feeds
        // iconView.
        this.showRemove = ShowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setters called in a row OR their bits together, so they collapse into one
        // binding pass.
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setMember(TrustedMemberModel Member) {
        // Bit 0x2 refreshes both text views. member is also read at click time, so a newer member
        // is what dispatchClick passes even before the next pass runs.
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setListener(NetworkMemberListItem.RemoveNetworkMemberListener Listener) {
        // The listener is read only in dispatchClick. Bit 0x8 therefore matches none of the
        // executeBindings masks, and a new listener takes effect on the next click without
        // touching any view.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowRemove(Boolean ShowRemove) {
        // The value is kept in showStatus, and bit 0x10 belongs to the 0x30 mask that sets
        // contentLayout clickable and focusable.
        this.showStatus = ShowRemove;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showRemove = this.showRemove;
        brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel member = this.member;
        java.lang.Boolean showBadge = this.showBadge;
        // Both names stay null when member is null, and that null is passed on to the two text
        // views.
        java.lang.String memberNormalName = null;
        java.lang.String memberClubName = null;
        java.lang.Boolean showStatus = this.showStatus;
        boolean showRemoveBoolean = false;
        boolean showBadgeBoolean = false;
        boolean showStatusBoolean = false;

        if((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
            showRemoveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRemove);
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(member != null) {
                memberNormalName = member.getNormalName();
                memberClubName = member.getClubName();
            }
        }
        if((dirtyFlags & 0x24L) != 0) {
            showBadgeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
        }
        // A null showStatus also unboxes to false, so the negation gives true and the row stays
        // clickable.
        if((dirtyFlags & 0x30L) != 0) {
            // the row is clickable only while this flag is false
            showStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showStatus));
        }

        // setter calls
        if((dirtyFlags & 0x30L) != 0) {
            // Clickable and focusable always change together from the same value.
            this.contentLayout.setClickable(showStatusBoolean);
            this.contentLayout.setFocusable(showStatusBoolean);
        }
        if((dirtyFlags & 0x21L) != 0) {
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.iconView, showRemoveBoolean);
        }
        if((dirtyFlags & 0x22L) != 0) {
            // The club name goes to nameView through CcBinding.setTextGoneIfNull, while the normal
            // name goes to emailView through the standard text adapter.
            brinomex.com.brinomex.util.CcBinding.setTextGoneIfNull(this.nameView, memberClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, memberNormalName);
        }
        if((dirtyFlags & 0x20L) != 0) {
            // Guarded only by 0x20, so the listener is attached once per invalidateAll and not on
            // ordinary setter passes.
            this.avatarView.setOnClickListener(mCallback1);
        }
        if((dirtyFlags & 0x24L) != 0) {
            // The same avatarView that carries the click listener has showBadge passed to
            // ViewKt.setExists here.
            brinomex.com.dynamitcore.extensions.ViewKt.setExists(this.avatarView, showBadgeBoolean);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem.RemoveNetworkMemberListener listener = this.listener;
        // sourceId is not checked because mCallback1 is the only callback. A null member is passed
        // as is, and with no listener the click does nothing.
        brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel member = this.member;
        if (listener != null) {
            listener.removeMember(member);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStatus
        flag 1 (0x2L): member
        flag 2 (0x4L): showBadge
        flag 3 (0x8L): listener
        flag 4 (0x10L): showRemove
        flag 5 (0x20L): null
    flag mapping end*/
}
