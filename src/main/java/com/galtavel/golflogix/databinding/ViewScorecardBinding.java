package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.ui.player.datamodels.Player;

/**
 * Base scorecard binding: a barrier, a RecyclerView, thirteen cell text views and fifteen
 * dividers. Subclasses implement the setters for the player, the title and the Boolean flags.
 */
public abstract class ViewScorecardBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final TextView cellText1;
    public final TextView cellText2;
    public final TextView cellText3;
    public final TextView cellText4;
    public final TextView cellText5;
    public final TextView cellText6;
    public final TextView cellText7;
    public final TextView cellText8;
    public final TextView cellText9;
    public final TextView cellText10;
    public final TextView cellText11;
    public final TextView cellText12;
    public final TextView cellText13;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final View divider10;
    public final View divider11;
    public final View divider12;
    public final View divider13;
    public final View divider14;
    public final View divider15;

    /**
     * These Booleans are boxed, so each flag can be null until its setter runs.
     */
    public Boolean mCompleted;
    public Player mPlayer;
    public Boolean mEditable;
    public Boolean mHighlighted;
    public String mTitle;
    public Boolean mShowTotals;

    /**
     * Fields are assigned strictly by position. The cells and dividers share types, so reordering
     * arguments swaps views with no compile error.
     */
    public ViewScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, RecyclerView recycler, TextView cellText1, TextView cellText2,
            TextView cellText3, TextView cellText4, TextView cellText5, TextView cellText6, TextView cellText7, TextView cellText8, TextView cellText9, TextView cellText10,
            TextView cellText11, TextView cellText12, TextView cellText13, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
            View divider7, View divider8, View divider9, View divider10, View divider11, View divider12, View divider13, View divider14, View divider15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.recycler = recycler;
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.cellText5 = cellText5;
        this.cellText6 = cellText6;
        this.cellText7 = cellText7;
        this.cellText8 = cellText8;
        this.cellText9 = cellText9;
        this.cellText10 = cellText10;
        this.cellText11 = cellText11;
        this.cellText12 = cellText12;
        this.cellText13 = cellText13;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
    }

    /**
     * Each setter is abstract; the subclass decides which views the value changes.
     */
    public abstract void setPlayer(Player player);

    public abstract void setCompleted(Boolean completed);

    public abstract void setTitle(String title);

    public abstract void setEditable(Boolean editable);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setShowTotals(Boolean showTotals);
}
