/*
 * Binds one scorecard column's views through a dirty-bit scheme. Each setter stores its value,
 * sets its bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and refreshes only the view groups whose masks those bits hit. A hole column reads its
 * values from the ScorecardHoleInfo's HoleData, any other column from the ScorecardTotal, and the
 * player's ScorecardSettings decide which rows show. The nine cell listeners are made once and
 * attached on the first full pass, and a tap's source id is mapped back to a ScorecardItem before
 * it is forwarded.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.core.ScoreHoleType;
import com.galtavel.golflogix.core.ScorecardItem;
import com.galtavel.golflogix.generated.callback.OnClickListener;
import com.galtavel.golflogix.interfaces.ScoreCardItemClickListener;
import com.galtavel.golflogix.ui.player.datamodels.HoleData;
import com.galtavel.golflogix.ui.player.datamodels.Player;
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal;
import com.galtavel.golflogix.util.ViewBindingUtil;

/**
 * One hole column of a player's scorecard: score, putts, GIR, fairway hit, fairway bunkers,
 * greenside bunkers, pitches, chips and penalties, one cell each. Hole columns show the hole's
 * values, total columns the totals; a row shows when the player's settings show it. A tap on a
 * cell reports its item to the click listener.
 */
public class ItemScorecardBindingImpl extends ItemScorecardBinding implements OnClickListener.Listener {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so there are
     * 37 slots in all, and the constructor casts slots 1 to 36 in this same order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cellBarrierTop, 1);
        sViewsWithIds.put(R.id.cellBarrierBottom, 2);
        sViewsWithIds.put(R.id.cellGir, 3);
        sViewsWithIds.put(R.id.cellFairwayHit, 4);
        sViewsWithIds.put(R.id.cellGirIcon, 5);
        sViewsWithIds.put(R.id.cellFairwayIcon, 6);
        sViewsWithIds.put(R.id.cellFairwayBunkersIcon, 7);
        sViewsWithIds.put(R.id.cellSeeAllStats, 8);
        sViewsWithIds.put(R.id.cellGirTotal, 9);
        sViewsWithIds.put(R.id.cellFairwayTotal, 10);
        sViewsWithIds.put(R.id.cellNotApplicable, 11);
        sViewsWithIds.put(R.id.cellScore, 12);
        sViewsWithIds.put(R.id.cellPutts, 13);
        sViewsWithIds.put(R.id.cellFairwayBunkers, 14);
        sViewsWithIds.put(R.id.cellGreensideBunkers, 15);
        sViewsWithIds.put(R.id.cellPitches, 16);
        sViewsWithIds.put(R.id.cellChips, 17);
        sViewsWithIds.put(R.id.cellPenalties, 18);
        sViewsWithIds.put(R.id.cellHole, 19);
        sViewsWithIds.put(R.id.cellExtra, 20);
        sViewsWithIds.put(R.id.cellDividerScore, 21);
        sViewsWithIds.put(R.id.cellDividerPutts, 22);
        sViewsWithIds.put(R.id.cellDividerGir, 23);
        sViewsWithIds.put(R.id.cellDividerFairwayHit, 24);
        sViewsWithIds.put(R.id.cellDividerFairwayBunkers, 25);
        sViewsWithIds.put(R.id.cellDividerGreensideBunkers, 26);
        sViewsWithIds.put(R.id.cellDividerPitches, 27);
        sViewsWithIds.put(R.id.cellEdgeTop, 28);
        sViewsWithIds.put(R.id.cellDividerChips, 29);
        sViewsWithIds.put(R.id.cellDividerPenalties, 30);
        sViewsWithIds.put(R.id.cellEdgeStart, 31);
        sViewsWithIds.put(R.id.cellEdgeEnd, 32);
        sViewsWithIds.put(R.id.cellHighlightStart, 33);
        sViewsWithIds.put(R.id.cellEdgeBottom, 34);
        sViewsWithIds.put(R.id.cellHighlightEnd, 35);
        sViewsWithIds.put(R.id.cellCurrentMarker, 36);
    }
    public final ConstraintLayout mboundView0;
    // one listener a cell; the source id is the ScorecardItem ordinal plus one
    public final View.OnClickListener mCallbackScore;
    public final View.OnClickListener mCallbackPutts;
    public final View.OnClickListener mCallbackGir;
    public final View.OnClickListener mCallbackFairwayHit;
    public final View.OnClickListener mCallbackFairwayBunkers;
    public final View.OnClickListener mCallbackGreensideBunkers;
    public final View.OnClickListener mCallbackPitches;
    public final View.OnClickListener mCallbackChips;
    public final View.OnClickListener mCallbackPenalties;

    public ItemScorecardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and fills the 37 slots using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    public ItemScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no field ever reaches onFieldChange.
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallbackScore = new OnClickListener(this, ScorecardItem.Score.ordinal() + 1);
        mCallbackPutts = new OnClickListener(this, ScorecardItem.Putts.ordinal() + 1);
        mCallbackGir = new OnClickListener(this, ScorecardItem.Gir.ordinal() + 1);
        mCallbackFairwayHit = new OnClickListener(this, ScorecardItem.FairwayHit.ordinal() + 1);
        mCallbackFairwayBunkers = new OnClickListener(this, ScorecardItem.FairwayBunkers.ordinal() + 1);
        mCallbackGreensideBunkers = new OnClickListener(this, ScorecardItem.GreensideBunkers.ordinal() + 1);
        mCallbackPitches = new OnClickListener(this, ScorecardItem.Pitches.ordinal() + 1);
        mCallbackChips = new OnClickListener(this, ScorecardItem.Chips.ordinal() + 1);
        mCallbackPenalties = new OnClickListener(this, ScorecardItem.Penalties.ordinal() + 1);
        // Sets only the full-invalidation bit, so the first executeBindings pass fills every cell
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; that is enough because
                // every mask in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the header-listener, player and game-data setters pass to
        // notifyPropertyChanged. The other variables are set only through their own setters, and
        // an unknown id returns false so the caller can tell nothing was taken.
        if (6 == variableId) {
            setHeaderClickListener((com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener) variable);
        }
        else if (15 == variableId) {
            setPlayer((Player) variable);
        }
        else if (16 == variableId) {
            setPlayerGameData((PlayerGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Every setter follows this pattern: store the value, set its bit under the lock, then
            // ask for a rebind; the views change later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(ScoreCardItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bits 0x4, 0x8 and 0x10 are in no executeBindings mask. The click listener,
            // isSelected and game data are read only when a cell is tapped, so changing them
            // redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setPlayerGameData(PlayerGameData PlayerGameData) {
        this.mPlayerGameData = PlayerGameData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Also tells observers registered on this binding for id 16 that the value changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsActive(Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public void setTotal(ScorecardTotal Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    @Override
    public void setHoleInfo(ScorecardHoleInfo HoleInfo) {
        this.mHoleInfo = HoleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }
    @Override
    public void setHeaderClickListener(com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlayer(Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsHighlighted(Boolean IsHighlighted) {
        this.mIsHighlighted = IsHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsDefault(Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsVisibleIcon(Boolean IsVisibleIcon) {
        this.mIsVisibleIcon = IsVisibleIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives this pass one consistent snapshot.
        ScorecardHoleInfo holeInfo = mHoleInfo;
        ScorecardTotal total = mTotal;
        Player player = mPlayer;
        String title = mTitle;
        String subtitle = mSubtitle;
        // safeUnbox turns a null Boolean into false, so any flag not yet set reads as off.
        boolean highlighted = safeUnbox(mIsHighlighted);
        boolean active = safeUnbox(mIsActive);
        boolean seeAllStats = safeUnbox(mIsVisibleIcon);

        // 0x4000 is invalidate all; hole, total, player, highlight or see-all-stats changes rebind
        // the cells.
        if ((dirtyFlags & 0x6ac3L) != 0) {
            HoleData hole = holeInfo != null ? holeInfo.getHoleInfo() : null;
            // Without hole info, the column is treated as a hole column with no hole, so its value
            // cells show empty text.
            ScoreHoleType type = holeInfo != null ? holeInfo.getType() : ScoreHoleType.HoleInfo;
            boolean holeColumn = type == ScoreHoleType.HoleInfo;
            ScorecardSettings settings = player != null ? player.getSettings() : null;

            ViewBindingUtil.scoreTextOrTotal(this.valueOne, hole != null ? hole.getScore() : null,
                    total != null ? total.getTotalScore() : null, type);
            ViewBindingUtil.scoreDrawableBackground(this.valueOne, holeInfo);
            ViewBindingUtil.isBoldStyle(this.valueOne, highlighted);
            // A hole column shows the hole's putts and any other column shows the total's; either
            // value missing gives empty text, for example a total column whose total is null.
            this.valueTwo.setText(text(holeColumn ? (hole != null ? hole.getPutts() : null) : (total != null ? total.getTotalPutts() : null)));
            ViewBindingUtil.isVisible(this.statusIcon, holeColumn);
            ViewBindingUtil.isVisible(this.firstLabel, !holeColumn);
            this.firstLabel.setText(title);
            // The GIR and fairway drawables are set only for hole columns. Total columns keep
            // whatever the icons last showed, but the calls around this hide them there.
            if (holeColumn) {
                ViewBindingUtil.drawableGir(this.statusIcon, holeInfo);
                ViewBindingUtil.drawableFairway(this.flagIcon, holeInfo);
            }
            ViewBindingUtil.isVisible(this.flagIcon, holeColumn);
            ViewBindingUtil.isVisible(this.secondLabel, !holeColumn);
            this.secondLabel.setText(subtitle);
            ViewBindingUtil.textFairwayBunker(this.valueThree, holeInfo, total != null ? total.getTotalFairwayBunkers() : null);
            ViewBindingUtil.imageFairwayBunker(this.penaltyIcon, holeInfo);
            this.valueFour.setText(text(holeColumn ? (hole != null ? hole.getGreenSideBunkers() : null) : (total != null ? (Integer) total.getTotalGreensideBunkers() : null)));
            this.valueFive.setText(text(holeColumn ? (hole != null ? hole.getPitches() : null) : (total != null ? (Integer) total.getTotalPitches() : null)));
            this.valueSix.setText(text(holeColumn ? (hole != null ? hole.getChipsGreen() : null) : (total != null ? (Integer) total.getTotalChips() : null)));
            this.valueSeven.setText(text(holeColumn ? (hole != null ? hole.getPenalties() : null) : (total != null ? (Integer) total.getTotalPenalties() : null)));

            // a row shows when the player's settings show it
            ViewBindingUtil.isVisible(this.valueOne, settings == null || settings.getShowScore());
            // Only the score row stays visible when settings are null; every other row needs
            // settings that show it, so a column with no player shows only the score.
            ViewBindingUtil.isVisible(this.valueTwo, settings != null && settings.getShowPutts());
            ViewBindingUtil.isVisible(this.leftContainer, settings != null && settings.getShowGIR());
            ViewBindingUtil.isVisible(this.rightContainer, settings != null && settings.getShowFairwayHit());
            ViewBindingUtil.isVisible(this.valueThree, settings != null && settings.getShowFairwayBunkers());
            ViewBindingUtil.isVisible(this.penaltyIcon, settings != null && settings.getShowFairwayBunkers());
            ViewBindingUtil.isVisible(this.valueFour, settings != null && settings.getShowGreensideBunkers());
            ViewBindingUtil.isVisible(this.valueFive, settings != null && settings.getShowPitches());
            ViewBindingUtil.isVisible(this.valueSix, settings != null && settings.getShowChips());
            ViewBindingUtil.isVisible(this.valueSeven, settings != null && settings.getShowPenalties());

            // the see-all-stats toggle sits on the current hole's column
            ViewBindingUtil.isVisible(this.favoriteIcon, highlighted && holeColumn);
            // The image is set even while the icon is hidden, so it is already right when this
            // column becomes the highlighted hole.
            this.favoriteIcon.setImageResource(seeAllStats ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_unselected);
        }
        // Only isActive or full invalidation recolours the dividers.
        if ((dirtyFlags & 0x4020L) != 0) {
            // The colour is resolved once from the divider's resources and then applied to both
            // dividers.
            int dividerColor = getColorFromResource(this.divider10, active ? R.color.a : R.color.g);
            this.divider10.setBackgroundColor(dividerColor);
            this.divider11.setBackgroundColor(dividerColor);
        }
        // Listeners are attached only on full invalidation; the callback objects are final, so
        // later passes have nothing new to attach.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.valueOne.setOnClickListener(mCallbackScore);
            this.valueTwo.setOnClickListener(mCallbackPutts);
            this.leftContainer.setOnClickListener(mCallbackGir);
            this.rightContainer.setOnClickListener(mCallbackFairwayHit);
            this.valueThree.setOnClickListener(mCallbackFairwayBunkers);
            this.valueFour.setOnClickListener(mCallbackGreensideBunkers);
            this.valueFive.setOnClickListener(mCallbackPitches);
            this.valueSix.setOnClickListener(mCallbackChips);
            this.valueSeven.setOnClickListener(mCallbackPenalties);
        }
    }

    /**
     * Null gives empty text, so the cell is cleared instead of showing the word null.
     */
    private static String text(Integer value) {
        return value != null ? String.valueOf(value) : "";
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields once into locals means the checks and the call see the same values.
        ScoreCardItemClickListener itemClickListener = mItemClickListener;
        PlayerGameData playerGameData = mPlayerGameData;
        ScorecardHoleInfo holeInfo = mHoleInfo;
        // the cells take taps only while the scorecard is shown
        if (itemClickListener != null && playerGameData != null && holeInfo != null && safeUnbox(mIsSelected)) {
            // sourceId − 1 gives back the ordinal: the putts cell's listener carries
            // Putts.ordinal() + 1, so a tap on it reports Putts.
            itemClickListener.onScorecardItemClick(ScorecardItem.values()[sourceId - 1], playerGameData, holeInfo);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): isSelected
        flag 4 (0x10L): playerGameData
        flag 5 (0x20L): isActive
        flag 6 (0x40L): total
        flag 7 (0x80L): holeInfo
        flag 8 (0x100L): headerClickListener
        flag 9 (0x200L): player
        flag 10 (0x400L): isEditable
        flag 11 (0x800L): isHighlighted
        flag 12 (0x1000L): isDefault
        flag 13 (0x2000L): isVisibleIcon
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
