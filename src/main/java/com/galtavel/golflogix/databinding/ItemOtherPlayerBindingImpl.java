/*
 * Renders one score cell from a hole's info, a round total and a highlight flag. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind; setVariable routes ids 21, 7
 * and 9 to them and id 17 to setDimmed. executeBindings snapshots and clears the bits, then
 * recomputes only what the set bits affect: the bold style, the background and the score text.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.core.ScoreHoleType;
import com.galtavel.golflogix.ui.player.datamodels.HoleData;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal;
import com.galtavel.golflogix.util.ViewBindingUtil;

public class ItemOtherPlayerBindingImpl extends ItemOtherPlayerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The score text in slot 1 is not listed here; the root takes slot 0.
        sViewsWithIds.put(R.id.backgroundView, 2);
        sViewsWithIds.put(R.id.scoreContainer, 3);
    }
    // 0x2: total, 0x4: hole info, 0x8: highlight, 0x10: everything invalidated;
    // 0x20 / 0x40 are set while binding to tell whether highlight is off or on
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOtherPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the score text, the background view and the score container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemOtherPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit 0x10 is set, and every mask below includes 0x10, so the
            // first executeBindings runs every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setDimmed((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setTotal((com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal) variable);
        }
        else if (7 == variableId) {
            setHoleInfo((com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo) variable);
        }
        else if (9 == variableId) {
            setHighlight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDimmed(java.lang.Boolean Dimmed) {
        // not used by this layout
    }
    @Override
    public void setHoleInfo(com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo HoleInfo) {
        this.mHoleInfo = HoleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTotal(com.galtavel.golflogix.ui.scorecard.model.ScorecardTotal Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHighlight(java.lang.Boolean Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScorecardTotal total = mTotal;
        ScorecardHoleInfo holeInfo = mHoleInfo;
        java.lang.Boolean highlight = mHighlight;
        ScoreHoleType holeInfoGetType = null;
        java.lang.Integer totalGetTotalScore;
        java.lang.Integer holeInfoHoleInfoScore;

        // 0x16 means total (0x2), hole info (0x4) or invalidate (0x10). A null total, a null hole
        // info, or a hole info without HoleData leaves the matching score null.
        if ((dirtyFlags & 0x16L) != 0) {
            totalGetTotalScore = total != null ? total.getTotalScore() : null;
            HoleData holeInfoGetHoleInfo;
            if (holeInfo != null) {
                holeInfoGetType = holeInfo.getType();
                holeInfoGetHoleInfo = holeInfo.getHoleInfo();
            }
            else {
                holeInfoGetType = null;
                holeInfoGetHoleInfo = null;
            }
            holeInfoHoleInfoScore = holeInfoGetHoleInfo != null ? holeInfoGetHoleInfo.getScore() : null;
        }
        else {
            // When neither input changed, these stay null, but the score-text block is skipped
            // under the same mask, so the nulls are never applied.
            holeInfoHoleInfoScore = null;
            totalGetTotalScore = null;
        }

        boolean highlightBoolean;
        // 0x1c means hole info (0x4), highlight (0x8) or invalidate (0x10). safeUnbox turns a null
        // highlight into false, and the result is recorded in the local copy as 0x40 for on or
        // 0x20 for off.
        if ((dirtyFlags & 0x1cL) != 0) {
            highlightBoolean = ViewDataBinding.safeUnbox(highlight);
            if (highlightBoolean) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        else {
            highlightBoolean = false;
        }

        // without highlight, every row except the hole info row is bold
        boolean holeInfoTypeNotHoleInfo;
        // The type is read again because, when only the highlight changed, the 0x16 block was
        // skipped and holeInfoGetType is still null. A null hole info compares as not HoleInfo and
        // so gives bold.
        if ((dirtyFlags & 0x20L) != 0) {
            if (holeInfo != null) {
                holeInfoGetType = holeInfo.getType();
            }
            holeInfoTypeNotHoleInfo = holeInfoGetType != ScoreHoleType.HoleInfo;
        }
        else {
            holeInfoTypeNotHoleInfo = false;
        }

        boolean boldStyle = false;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Highlight on always wins, so a highlighted HoleInfo cell is bold too.
            boldStyle = highlightBoolean ? true : holeInfoTypeNotHoleInfo;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingUtil.isBoldStyle(this.scoreText, boldStyle);
        }
        // The background depends only on the hole info, so a change to the total or highlight
        // alone leaves it as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingUtil.scoreDrawableBackground(this.scoreText, holeInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Reruns on a total change as well as a hole info change, since both scores are passed
            // together with the type.
            ViewBindingUtil.scoreTextOrTotal(this.scoreText, holeInfoHoleInfoScore, totalGetTotalScore, holeInfoGetType);
        }
    }
}
