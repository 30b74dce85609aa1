/*
 * Binds six variables (a title, show-totals, completed, editable, highlighted and a Player) onto a
 * 30-view scorecard layout. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose mask matches. The player's ScorecardSettings together with the
 * editable flag decide which stat rows show, showTotals toggles the totals columns, and the
 * subtitle's text and visibility come from editable, highlighted and whether the player is the
 * default one. The player id is stored as the tag of the score RecyclerView.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.player.datamodels.Player;

public class ViewScorecardBindingImpl extends ViewScorecardBinding {

    public ViewScorecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks the roots and fills a 30-slot array (indices 0 to 29) with the views
        // found in the layout, which the next constructor casts by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 30, null, null));
    }
    public ViewScorecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array indices are not in field order: each cast must stay paired with the matching
        // parameter position of ViewScorecardBinding, or a view lands in the wrong field or the
        // cast fails.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Clearing the tags leaves each view's tag null, so rvScore starts without a player id
        // until executeBindings stores one.
        this.barrier.setTag(null);
        this.rvScore.setTag(null);
        this.chipsText.setTag(null);
        this.fairwayBunkersText.setTag(null);
        this.fairwayHitText.setTag(null);
        this.girText.setTag(null);
        this.greensideBunkersText.setTag(null);
        this.totalText1.setTag(null);
        this.totalText2.setTag(null);
        this.totalText3.setTag(null);
        this.penaltiesText.setTag(null);
        this.pitchesText.setTag(null);
        this.puttsText.setTag(null);
        this.titleText.setTag(null);
        this.subtitle.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        this.view6.setTag(null);
        this.view7.setTag(null);
        this.view8.setTag(null);
        this.view9.setTag(null);
        this.view10.setTag(null);
        this.view11.setTag(null);
        this.view12.setTag(null);
        this.view13.setTag(null);
        this.view14.setTag(null);
        this.view15.setTag(null);
        setRootTag(roots);
        // Sets the full-refresh bit so the first executeBindings fills every view, whatever was
        // set beforehand.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is included in every mask that executeBindings tests, so this one bit makes the
            // next pass recompute and apply all bindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 is passed to the base class, so no observable fields are
        // tracked here and any field change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 19, 1, 11, 12, 10 and 15 route to the same setters that later report that id through
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setShowTotals((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsCompleted((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setPlayer((com.galtavel.golflogix.ui.player.datamodels.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(Player Player) {
        // The pattern below is shared by every setter: store the field, set its own bit (title
        // 0x1, showTotals 0x2, completed 0x4, editable 0x8, highlighted 0x10, player 0x20) under
        // the lock, notify, then request a rebind.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowTotals(Boolean showTotals) {
        this.mShowTotals = showTotals;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsCompleted(Boolean completed) {
        this.mCompleted = completed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(Boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent snapshot even
        // if a setter runs meanwhile.
        com.galtavel.golflogix.ui.player.datamodels.Player player = mPlayer;
        java.lang.Boolean completed = mCompleted;
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.Boolean editable = mEditable;
        java.lang.String title = mTitle;
        java.lang.Boolean showTotals = mShowTotals;
        com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings playerSettings = null;
        int showTotalsVisibility = 0;
        boolean editableBoolean = false;
        java.lang.String subtitleText = null;
        boolean highlightedBoolean = false;
        int playerId = 0;
        boolean playerSettingsShowFairwayHit = false;
        boolean playerSettingsShowGIR = false;
        boolean playerSettingsShowFairwayBunkers = false;
        boolean playerSettingsShowGreensideBunkers = false;
        boolean playerSettingsShowPenalties = false;
        boolean playerSettingsShowPutts = false;
        boolean playerSettingsShowScore = false;
        boolean playerSettingsShowPitches = false;
        boolean playerSettingsShowChips = false;
        boolean subtitleHidden = false;
        int subtitleVisibility = 0;
        boolean chipsVisible = false;
        boolean fairwayBunkersVisible = false;
        boolean fairwayHitVisible = false;
        boolean girVisible = false;
        boolean greensideBunkersVisible = false;
        boolean penaltiesVisible = false;
        boolean pitchesVisible = false;
        boolean puttsVisible = false;
        boolean scoreVisible = false;

        // 0x42 means showTotals changed or a full refresh. For example, setShowTotals(false)
        // leaves flags at 0x2, only this branch and the totals block below run, and the totals
        // views become GONE; a null showTotals unboxes to false and gives the same result.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean showTotalsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTotals);
            if ((dirtyFlags & 0x42L) != 0) {
                if (showTotalsBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            showTotalsVisibility = showTotalsBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            editableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0x48L) != 0) {
                if (editableBoolean) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The subtitle string comes from the subtitle view's own resources: the editable text
            // when editable is true, otherwise the default text, with null editable counting as
            // false.
            subtitleText = this.subtitle.getResources().getString(editableBoolean ? R.string.subtitle_editable : R.string.subtitle_default);
        }
        // 0x70 covers highlighted, player and full refresh, because the subtitle's visibility
        // depends on both the highlighted flag and the player.
        if ((dirtyFlags & 0x70L) != 0) {
            highlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x70L) != 0) {
                if (highlightedBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The id is taken only when the player itself changed or on full refresh; when only
            // editable changed it stays 0 here, but it is not applied then because the rvScore tag
            // block needs 0x60.
            playerId = (dirtyFlags & 0x60L) != 0 && player != null ? player.getId() : 0;
            if (player != null) {
                playerSettings = player.getSettings();
            }
            // A null player or null settings leaves all nine show flags false, so each stat row's
            // visibility then rests on editable alone.
            if (playerSettings != null) {
                playerSettingsShowFairwayHit = playerSettings.getShowFairwayHit();
                playerSettingsShowGIR = playerSettings.getShowGIR();
                playerSettingsShowFairwayBunkers = playerSettings.getShowFairwayBunkers();
                playerSettingsShowGreensideBunkers = playerSettings.getShowGreensideBunkers();
                playerSettingsShowPenalties = playerSettings.getShowPenalties();
                playerSettingsShowPutts = playerSettings.getShowPutts();
                playerSettingsShowScore = playerSettings.getShowScore();
                playerSettingsShowPitches = playerSettings.getShowPitches();
                playerSettingsShowChips = playerSettings.getShowChips();
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // Each setting records an on bit or an off bit in the local flags. The off bits
                // feed the 0xa88a2a00 test below, and the chips bits reach 0x100000000, past 32
                // bits, which is why the flags are a long.
                dirtyFlags |= playerSettingsShowFairwayHit ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowGIR ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowFairwayBunkers ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowGreensideBunkers ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowPenalties ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowPutts ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowScore ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowPitches ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= playerSettingsShowChips ? 0x100000000L : 0x80000000L;
            }
        }
        // a stat row that is switched off in the settings still depends on editable
        if ((dirtyFlags & 0xa88a2a00L) != 0) {
            // Without this reread, a pass triggered only by setPlayer (flags 0x20) would skip the
            // 0x48 branch and keep editableBoolean false. With putts switched off, the putts row
            // would then hide even on an editable card. When every setting is on, the result is
            // true regardless, so editable is not read.
            editableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0x48L) != 0) {
                if (editableBoolean) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // 0x80 is set above only when highlighted is false. A null player counts as not
            // default, so the subtitle is hidden unless the player is the default one.
            subtitleHidden = !(player != null ? player.isDefaultPlayer() : false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Highlighting overrides the player check, so the subtitle shows only when the card is
            // not highlighted and the player is the default player.
            if (highlightedBoolean) {
                subtitleHidden = true;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (subtitleHidden) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            subtitleVisibility = subtitleHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A stat row shows when its setting is on or the card is editable; for example,
            // showPutts false with editable true still makes the putts row visible.
            greensideBunkersVisible = playerSettingsShowGreensideBunkers || editableBoolean;
            penaltiesVisible = playerSettingsShowPenalties || editableBoolean;
            scoreVisible = playerSettingsShowScore || editableBoolean;
            girVisible = playerSettingsShowGIR || editableBoolean;
            puttsVisible = playerSettingsShowPutts || editableBoolean;
            pitchesVisible = playerSettingsShowPitches || editableBoolean;
            fairwayBunkersVisible = playerSettingsShowFairwayBunkers || editableBoolean;
            fairwayHitVisible = playerSettingsShowFairwayHit || editableBoolean;
            chipsVisible = playerSettingsShowChips || editableBoolean;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The id is boxed into the RecyclerView's tag, with 0 when the player is null.
            this.rvScore.setTag(java.lang.Integer.valueOf(playerId));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.chipsText, chipsVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.fairwayBunkersText, fairwayBunkersVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.fairwayHitText, fairwayHitVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.girText, girVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.greensideBunkersText, greensideBunkersVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.penaltiesText, penaltiesVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.pitchesText, pitchesVisible);
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.puttsText, puttsVisible);
            // titleText follows the score setting for visibility, while its text and bold style
            // come from the title and completed blocks below.
            com.galtavel.golflogix.util.ViewBindingUtil.isVisible(this.titleText, scoreVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.totalText1.setVisibility(showTotalsVisibility);
            this.totalText2.setVisibility(showTotalsVisibility);
            this.totalText3.setVisibility(showTotalsVisibility);
            // The six totals views always share one visibility value, VISIBLE or GONE, so a hidden
            // totals column also gives up its layout space.
            this.view6.setVisibility(showTotalsVisibility);
            this.view7.setVisibility(showTotalsVisibility);
            this.view9.setVisibility(showTotalsVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The boxed completed value goes to ViewBindingUtil.isBoldStyle as it is, without
            // unboxing, so a null value also reaches that helper.
            com.galtavel.golflogix.util.ViewBindingUtil.isBoldStyle(this.titleText, completed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
