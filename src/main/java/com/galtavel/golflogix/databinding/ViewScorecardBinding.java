/*
 * Declares the data-bound scorecard view. It holds a constraint barrier, a RecyclerView for
 * scores, thirteen text views for statistics, totals, title and subtitle, and fifteen plain views,
 * all fixed at construction. Six variables (a player, a title and four Boolean switches) sit in
 * public fields. The abstract setters leave it to a subclass to write these fields, and the
 * getters read them back unchanged.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.golflogix.ui.player.datamodels.Player;

public abstract class ViewScorecardBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final androidx.recyclerview.widget.RecyclerView rvScore;
    public final TextView chipsText;
    public final TextView fairwayBunkersText;
    public final TextView fairwayHitText;
    public final TextView girText;
    public final TextView greensideBunkersText;
    public final TextView totalText1;
    public final TextView totalText2;
    public final TextView totalText3;
    public final TextView penaltiesText;
    public final TextView pitchesText;
    public final TextView puttsText;
    public final TextView titleText;
    public final TextView subtitle;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final View view11;
    public final View view12;
    public final View view13;
    public final View view14;
    public final View view15;

    /**
     * Boxed Booleans start null. Until something stores a value the getter returns null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean mCompleted;
    public Player mPlayer;
    public Boolean mEditable;
    public Boolean mHighlighted;
    public String mTitle;
    public Boolean mShowTotals;

    /**
     * Arguments follow the field order, with the thirteen text views between rvScore and view1. A
     * swapped argument would still compile and bind the wrong view, because those text views share
     * one type.
     */
    public ViewScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, RecyclerView rvScore, TextView chipsText, TextView fairwayBunkersText,
            TextView fairwayHitText, TextView girText, TextView greensideBunkersText, TextView totalText1, TextView totalText2, TextView totalText3, TextView penaltiesText, TextView pitchesText,
            TextView puttsText, TextView titleText, TextView subtitle, View view1, View view2, View view3, View view4, View view5, View view6,
            View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.rvScore = rvScore;
        this.chipsText = chipsText;
        this.fairwayBunkersText = fairwayBunkersText;
        this.fairwayHitText = fairwayHitText;
        this.girText = girText;
        this.greensideBunkersText = greensideBunkersText;
        this.totalText1 = totalText1;
        this.totalText2 = totalText2;
        this.totalText3 = totalText3;
        this.penaltiesText = penaltiesText;
        this.pitchesText = pitchesText;
        this.puttsText = puttsText;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
    }

    /**
     * Each setter is abstract; a concrete binding decides how storing a value schedules a rebind.
     */
    public abstract void setPlayer(Player player);

    /**
     * setIsCompleted pairs with mCompleted and setIsEditable with mEditable, so the setter names
     * differ from the field names.
     */
    public abstract void setIsCompleted(Boolean completed);

    public abstract void setTitle(String title);

    public abstract void setIsEditable(Boolean editable);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setShowTotals(Boolean showTotals);

    public Player getPlayer() {
        return mPlayer;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getHighlighted() {
        return mHighlighted;
    }

    public Boolean getShowTotals() {
        return mShowTotals;
    }

    /**
     * Returns mCompleted, so the property name isCompleted maps to a field without the Is prefix.
     */
    public Boolean getIsCompleted() {
        return mCompleted;
    }

    public Boolean getIsEditable() {
        return mEditable;
    }
}
