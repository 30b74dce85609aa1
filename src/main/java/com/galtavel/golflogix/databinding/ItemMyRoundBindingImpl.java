/*
 * Binds a Round to three text views: course name, start date and total score. setRound, also
 * reached through setVariable with id 18, stores the round and raises bit 0x1, while invalidateAll
 * raises 0x2. executeBindings takes and clears the bits under the lock, reads the round once, and
 * writes all three texts whenever either bit was set.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.roundsstats.model.Round;

public class ItemMyRoundBindingImpl extends ItemMyRoundBinding  {

    /**
     * Only the divider and icon are listed. The three text views in slots 1 to 3 are mapped
     * without this table, and the constructor clears their tags afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    // 0x1: round changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyRoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the three text views and the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ItemMyRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNameText.setTag(null);
        this.dateText.setTag(null);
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
            mDirtyFlags = 0x2L;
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
        // Id 18 is the id setRound notifies, so both paths store the round the same way; any other
        // id returns false.
        if (18 == variableId) {
            setRound((com.galtavel.golflogix.ui.roundsstats.model.Round) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRound(Round Round) {
        this.mRound = Round;
        synchronized(this) {
            // The OR keeps an already pending full invalidate (0x2) while adding the round bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.golflogix.ui.roundsstats.model.Round round = mRound;
        int roundTotalScore = 0;
        java.lang.String roundStarTimeUiDate = null;
        java.lang.String roundCourseName = null;
        java.lang.String stringValueOfRoundTotalScore = null;

        // Mask 0x3 makes the round get read on either a round change or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null round, the name and date stay null, which clears those texts, and
                // the score stays 0, so the score text shows "0". A round with totalScore 72 shows
                // "72".
                if (round != null) {
                    // read round.totalScore
                    roundTotalScore = round.getTotalScore();
                    // read round.starTimeUiDate
                    roundStarTimeUiDate = round.getStarTimeUiDate();
                    // read round.courseName
                    roundCourseName = round.getCourseName();
                }


                // read String.valueOf(round.totalScore)
                stringValueOfRoundTotalScore = java.lang.String.valueOf(roundTotalScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts share the 0x3 mask, so they are always rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, roundCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, roundStarTimeUiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringValueOfRoundTotalScore);
        }
    }
}
