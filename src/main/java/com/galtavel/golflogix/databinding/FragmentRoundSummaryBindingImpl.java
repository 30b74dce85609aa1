/*
 * Connects the round summary layout to a Round and a RoundSummaryFragment. It copies the round's
 * course name, date, tee box name and total score into four text views, and passes the fragment to
 * four included section bindings. Setters and child-change callbacks record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later claims and clears those bits under the
 * object lock, then updates only the views whose inputs changed. The four sections are registered
 * as contained bindings, so invalidation, pending checks, lifecycle owner and execution are
 * forwarded to each of them.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public class FragmentRoundSummaryBindingImpl extends FragmentRoundSummaryBinding  {

    /**
     * Places the four included section layouts under root index 0, in binding slots 5 through 8 of
     * a ten-slot array. All four use the same layout R.layout.Q, so they are told apart only by
     * slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view with id R.id.X to slot 9, which the constructor casts to the ImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_round_section", "item_round_section", "item_round_section", "item_round_section"},
            new int[] {5, 6, 7, 8},
            new int[] {com.galtavel.golflogix.R.layout.Q,
                com.galtavel.golflogix.R.layout.Q,
                com.galtavel.golflogix.R.layout.Q,
                com.galtavel.golflogix.R.layout.Q});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtavel.golflogix.R.id.X, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRoundSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a ten-element array (slots 0 to 9), which
        // the second constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRoundSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed children, one per section binding, matching
        // localFieldIds 0 to 3 in onFieldChange. The casts follow the super constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galtavel.golflogix.databinding.ItemRoundSectionBinding) bindings[8]
            , (com.galtavel.golflogix.databinding.ItemRoundSectionBinding) bindings[7]
            , (com.galtavel.golflogix.databinding.ItemRoundSectionBinding) bindings[6]
            , (com.galtavel.golflogix.databinding.ItemRoundSectionBinding) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views while mapping, which leaves the
        // view tags free.
        this.rootLayout.setTag(null);
        this.courseNameText.setTag(null);
        this.dateText.setTag(null);
        this.totalScoreText.setTag(null);
        this.teeBoxNameText.setTag(null);
        // Registering each section as a contained binding is what routes its change notifications
        // back into onFieldChange.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setContainedBinding(this.fourthSection);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set here, yet it still drives every block in executeBindings,
                // because the masks 0x60 and 0x50 both contain 0x40.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own expressions rerun on the next pass.
        fourthSection.invalidateAll();
        thirdSection.invalidateAll();
        secondSection.invalidateAll();
        firstSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each section in turn, and returns true
            // at the first one that has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the fragment and id 18 the round. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment) variable);
        }
        else if (18 == variableId) {
            setRound((com.galtavel.golflogix.ui.roundsstats.model.Round) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment Fragment) {
        // Example: setFragment sets 0x10, so in executeBindings only the 0x50 block matches and
        // the four setFragment calls run. The round block (mask 0x60) and the titles block (mask
        // 0x40) are skipped.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRound(com.galtavel.golflogix.ui.roundsstats.model.Round Round) {
        // Bit 0x20 is contained only in mask 0x60, so a new round refreshes the four text views
        // and leaves the sections' fragment and titles alone.
        this.mRound = Round;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The sections receive the same lifecycle owner, so anything they observe follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fourthSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldIds map to first, third, second and fourth section in that order, which
        // matches bits 0x1, 0x2, 0x4 and 0x8 in the flag mapping. An unknown id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeFirstSection((com.galtavel.golflogix.databinding.ItemRoundSectionBinding) object, fieldId);
        case 1 :
            return onChangeThirdSection((com.galtavel.golflogix.databinding.ItemRoundSectionBinding) object, fieldId);
        case 2 :
            return onChangeSecondSection((com.galtavel.golflogix.databinding.ItemRoundSectionBinding) object, fieldId);
        case 3 :
            return onChangeFourthSection((com.galtavel.golflogix.databinding.ItemRoundSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSection(com.galtavel.golflogix.databinding.ItemRoundSectionBinding FirstSection, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true. Any other field id of the
        // child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSection(com.galtavel.golflogix.databinding.ItemRoundSectionBinding ThirdSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSection(com.galtavel.golflogix.databinding.ItemRoundSectionBinding SecondSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthSection(com.galtavel.golflogix.databinding.ItemRoundSectionBinding FourthSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses a consistent snapshot even
        // if a setter runs meanwhile.
        com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment fragment = mFragment;
        java.lang.String roundScoreToString = null;
        int roundTotalScore = 0;
        com.galtavel.golflogix.ui.roundsstats.model.Round round = mRound;
        java.lang.String roundTeeBoxName = null;
        java.lang.String roundCourseName = null;
        java.lang.String roundStarTimeUiDate = null;

        // Mask 0x60 means the round changed or everything was invalidated. With a null round the
        // strings stay null and the score stays 0, so totalScoreText shows "0" from
        // String.valueOf(0).
        if ((dirtyFlags & 0x60L) != 0) {
            if (round != null) {
                // read round.totalScore
                roundTotalScore = round.getTotalScore();
                // read round.teeBoxName
                roundTeeBoxName = round.getTeeBoxName();
                // read round.courseName
                roundCourseName = round.getCourseName();
                // read round.starTimeUiDate
                roundStarTimeUiDate = round.getStarTimeUiDate();
            }


            // read String.valueOf(round.totalScore)
            roundScoreToString = java.lang.String.valueOf(roundTotalScore);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, roundCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, roundStarTimeUiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, roundScoreToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teeBoxNameText, roundTeeBoxName);
        }
        // Mask 0x50 means the fragment changed or a full invalidation happened. The fragment is
        // handed to every section as is, even when it is null.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstSection.setFragment(fragment);
            this.secondSection.setFragment(fragment);
            this.thirdSection.setFragment(fragment);
            this.fourthSection.setFragment(fragment);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The titles come only from string resources and depend on no variable, so they are
            // set only on a full invalidation.
            this.firstSection.setSectionTitle(getRoot().getResources().getString(R.string.d0));
            this.secondSection.setSectionTitle(getRoot().getResources().getString(R.string.h1));
            this.thirdSection.setSectionTitle(getRoot().getResources().getString(R.string.M0));
            this.fourthSection.setSectionTitle(getRoot().getResources().getString(R.string.i1));
        }
        // The children run after their variables were set above, so each section binds with the
        // values from this same pass.
        ViewDataBinding.executeBindingsOn(fourthSection);
        ViewDataBinding.executeBindingsOn(thirdSection);
        ViewDataBinding.executeBindingsOn(secondSection);
        ViewDataBinding.executeBindingsOn(firstSection);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x40 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstSection
        flag 1 (0x2L): thirdSection
        flag 2 (0x4L): secondSection
        flag 3 (0x8L): fourthSection
        flag 4 (0x10L): fragment
        flag 5 (0x20L): round
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
