/*
 * Holds the views of a round summary screen, including four included section bindings, for an
 * abstract data binding with two variables: a Round and a RoundSummaryFragment. setRound and
 * setFragment are left to the generated subclass; mRound and mFragment are what the getters read
 * back. bind looks up the binding for a view that is already inflated, using layout id B.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.roundsstats.model.Round;
import com.galtavel.golflogix.ui.roundsstats.view.RoundSummaryFragment;

public abstract class FragmentRoundSummaryBinding extends ViewDataBinding {

    public final ImageView imageRoundBanner;

    public final TextView courseNameText;

    public final TextView dateText;

    public final TextView teeBoxNameText;

    public final TextView totalScoreText;

    /**
     * Each section is its own included binding, so its views are reached through that binding
     * rather than through fields here.
     */
    public final ItemRoundSectionBinding firstSection;

    public final ItemRoundSectionBinding secondSection;

    public final ItemRoundSectionBinding thirdSection;

    public final ItemRoundSectionBinding fourthSection;

    /**
     * Null until a round is set; getRound returns this value.
     */
    public Round mRound;

    /**
     * Null until a fragment is set; getFragment returns this value.
     */
    public RoundSummaryFragment mFragment;

    /**
     * Parameter score fills totalScoreText and lastSection fills fourthSection.
     */
    public FragmentRoundSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText,
            TextView dateText, TextView courseText, TextView score, ItemRoundSectionBinding firstSection, ItemRoundSectionBinding secondSection,
            ItemRoundSectionBinding thirdSection, ItemRoundSectionBinding lastSection) {
        super(_bindingComponent, _root, _localFieldCount);
        // iconImage fills imageRoundBanner, titleText fills courseNameText, and courseText fills
        // teeBoxNameText.
        this.imageRoundBanner = iconImage;
        this.courseNameText = titleText;
        this.dateText = dateText;
        this.teeBoxNameText = courseText;
        this.totalScoreText = score;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = lastSection;
    }

    public abstract void setRound(Round round);

    public abstract void setFragment(RoundSummaryFragment fragment);

    public static FragmentRoundSummaryBinding bind(View view) {
        return (FragmentRoundSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.B);
    }

    public Round getRound() {
        return mRound;
    }

    public RoundSummaryFragment getFragment() {
        return mFragment;
    }
}
