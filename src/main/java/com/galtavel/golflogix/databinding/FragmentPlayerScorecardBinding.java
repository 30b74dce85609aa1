/*
 * Holds a scorecard screen's views for an abstract data binding; a generated subclass supplies
 * those views and reacts to a ScorecardViewModel. The subclass's setViewModel stores the model in
 * mViewModel, which getViewModel reads back.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.ui.common.view.OverScrollScrollView;
import com.galtavel.golflogix.ui.common.view.ScoreListView;
import com.galtavel.golflogix.ui.common.view.ScorecardView;
import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel;

public abstract class FragmentPlayerScorecardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ScorecardView scorecardView;

    public final ScoreListView scoreListViewOtherPlayers;

    public final OverScrollScrollView scrollView;

    /**
     * Null until setViewModel is called; the subclass reads it when rebinding to decide the
     * visibility of the multiple-players label and divider.
     */
    public ScorecardViewModel mViewModel;

    public final TextView multiplePlayersLabel;

    public final View multiplePlayersDivider;

    /**
     * Parameter names differ from the fields they fill: holeTimer goes to actionButton, scorecard
     * to scorecardView, playerScorecard to scoreListViewOtherPlayers, playersLabel and bottomNav to the
     * multiple-players label and divider.
     */
    public FragmentPlayerScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
             AppCompatButton holeTimer, ScorecardView scorecard, ScoreListView playerScorecard, OverScrollScrollView scrollView,
             TextView playersLabel, View bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = holeTimer;
        this.scorecardView = scorecard;
        this.scoreListViewOtherPlayers = playerScorecard;
        this.scrollView = scrollView;
        this.multiplePlayersLabel = playersLabel;
        this.multiplePlayersDivider = bottomNav;
    }

    public abstract void setViewModel(ScorecardViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public ScorecardViewModel getViewModel() {
        return mViewModel;
    }
}
