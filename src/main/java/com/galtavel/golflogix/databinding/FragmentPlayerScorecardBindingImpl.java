/*
 * Supplies the scorecard binding's views from a 7-slot array, and sets the visibility of the
 * multiple-players label and divider from the view model. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each is followed by requestRebind. executeBindings takes and clears
 * the flags; when either bit is set, it asks the view model whether there are multiple players.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.ui.common.view.OverScrollScrollView;
import com.galtavel.golflogix.ui.common.view.ScoreListView;
import com.galtavel.golflogix.ui.common.view.ScorecardView;
import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel;
import com.galtavel.golflogix.util.ViewBindingUtil;

public class FragmentPlayerScorecardBindingImpl extends FragmentPlayerScorecardBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 3 to 6 come from ids. Slot 0, the root, and slots 1 and 2, the label and divider,
        // are not in this map.
        viewIds.put(R.id.x0, 3);
        viewIds.put(R.id.y0, 4);
        viewIds.put(R.id.m0, 5);
        viewIds.put(R.id.A, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentPlayerScorecardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    public FragmentPlayerScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes actionButton, 5 scorecardView, 3 scoreListViewOtherPlayers, 4 scrollView,
        // 1 the label and 2 the divider. No local fields are observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[6],
                (ScorecardView) bindings[5],
                (ScoreListView) bindings[3],
                (OverScrollScrollView) bindings[4],
                (TextView) bindings[1],
                (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        multiplePlayersLabel.setTag(null);
        multiplePlayersDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the mask of 3, so the first pass sets visibility even with no
            // view model.
            dirtyFlags = 2L;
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
        // Id 27 is the view model variable; any other id returns false.
        if (27 == variableId) {
            setViewModel((ScorecardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScorecardViewModel viewModel = this.mViewModel;
        boolean hasMultiplePlayers = false;

        long viewModelFieldBit = dirtyFlags & 3L;
        // A null view model leaves hasMultiplePlayers false for both views. Example: after
        // setViewModel the flags are 0x1 and 1 & 3 = 1, so the model is asked.
        if (viewModelFieldBit != 0L && viewModel != null) {
            hasMultiplePlayers = viewModel.hasMultiplePlayers();
        }

        // Bind hasMultiplePlayers
        if (viewModelFieldBit != 0L) {
            ViewBindingUtil.isVisible(multiplePlayersLabel, hasMultiplePlayers);
            ViewBindingUtil.isVisible(multiplePlayersDivider, hasMultiplePlayers);
        }
    }

    @Override
    public void setViewModel(ScorecardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of id 27 are told of the change before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
