/*
 * Binds one player row, a root layout holding a name label, a handicap label and an image button,
 * to a Player and a PlayerItemClickListener. Each setter stores its value, sets a dirty bit (0x1
 * listener, 0x2 player) and requests a rebind. executeBindings later takes and clears those bits
 * and writes only the affected views. The 0x4 bit, set by invalidateAll, attaches the two click
 * callbacks. Clicks return through _internalCallbackOnClick and go to the listener with the player
 * held at that moment.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.generated.callback.OnClickListener;
import com.galtavel.golflogix.interfaces.PlayerItemClickListener;
import com.galtavel.golflogix.ui.player.datamodels.Player;

public class ItemPlayerBindingImpl extends ItemPlayerBinding implements OnClickListener.Listener {

    /**
     * Pending-change mask: 0x1 click listener, 0x2 player, 0x4 full rebind. The initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Source id 1 (mCallback1) is attached to the root layout and id 2 (mCallback2) to the action
     * button; _internalCallbackOnClick switches on these same ids.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the inflated root: 0 root layout, 1 name label, 2
        // handicap label, 3 action button. The second constructor relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each located view has its tag cleared, and setRootTag then associates the root with this
        // binding.
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.handicapText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the full-rebind bit and writes both the
        // listeners and the player fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the player views still refresh because executeBindings
                // tests them with 0x6: 0x4 & 0x6 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 14 goes to the listener and 15 to the player. Any other id returns false so
        // the caller can tell the variable was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setClickListener((PlayerItemClickListener) variable);
        }
        else if (15 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(PlayerItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is in neither the 0x4 nor the 0x6 mask, so a new listener redraws nothing. The
            // callbacks read mClickListener when the click happens, so the new listener takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPlayer(Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so nothing here causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits, and those bits cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playerIsDefaultPlayerVisibility = 0;
        String playerName = null;
        String handicapString = null;
        Player player = mPlayer;
        float playerHandicap = 0f;
        boolean playerIsDefaultPlayer = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null player leaves the defaults: null name, handicap 0 formatted into the
                // handicap text, and the button and handicap shown.
                if (player != null) {
                    // read player.isDefaultPlayer
                    playerIsDefaultPlayer = player.isDefaultPlayer();
                    // read player.name
                    playerName = player.getName();
                    // read player.handicap
                    playerHandicap = player.getHandicap();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(playerIsDefaultPlayer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the default player has no delete button and no handicap text
                playerIsDefaultPlayerVisibility = ((playerIsDefaultPlayer) ? (View.GONE) : (View.VISIBLE));

                // The handicap is boxed as a Float and formatted through a string resource.
                // String.format without a Locale uses the device's default format locale.
                handicapString = String.format(this.handicapText.getResources().getString(R.string.t), Float.valueOf(playerHandicap));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full rebind. Player or listener changes never
            // re-attach them.
            this.actionButton.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button and the handicap label share one visibility value, so both hide or show
            // together.
            this.actionButton.setVisibility(playerIsDefaultPlayerVisibility);
            TextViewBindingAdapter.setText(this.handicapText, handicapString);
            this.handicapText.setVisibility(playerIsDefaultPlayerVisibility);
            TextViewBindingAdapter.setText(this.nameText, playerName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 2 (button) calls onPlayerDelete and id 1 (root) calls onPlayerSelect. The click is
        // dropped when no listener is set, and a null player is passed on unchanged.
        switch(sourceId) {
            case 2: {
                PlayerItemClickListener clickListener = mClickListener;
                Player player = mPlayer;
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onPlayerDelete(player);
                }
                break;
            }
            case 1: {
                PlayerItemClickListener clickListener = mClickListener;
                Player player = mPlayer;
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onPlayerSelect(player);
                }
                break;
            }
        }
    }
}
