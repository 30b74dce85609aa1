/*
 * Declares the views and the single lotteryText variable of the lottery preferences row. The
 * variable's setter is left to a generated subclass that rebinds on change, and the static inflate
 * methods build a row from layout G1.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemGolfLotteryPreferencesViewBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setLotteryText; getLotteryText returns the value as last
     * stored.
     */
    protected String lotteryText;
    public final ImageView arrowIcon;
    public final Spinner firstSpinner;
    public final View dividerView;
    public final Guideline guideline;
    public final TextView labelView;
    public final Spinner secondSpinner;
    public final ImageView iconView;
    public final TextView valueView;

    /**
     * The subclass passes views by position, so the parameter order must match its array casts.
     * _localFieldCount tells the base how many observable fields it may track.
     */
    public ItemGolfLotteryPreferencesViewBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount,
                                                 ImageView arrowIcon, Spinner firstSpinner, View dividerView,
                                                 Guideline guideline, TextView labelView, Spinner secondSpinner,
                                                 ImageView iconView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.firstSpinner = firstSpinner;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.labelView = labelView;
        this.secondSpinner = secondSpinner;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    /**
     * Uses the application-wide default binding component from DataBindingUtil.
     */
    public static ItemGolfLotteryPreferencesViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal builds the view from layout G1 and returns its binding; the cast assumes G1
     * is bound to this class.
     */
    public static ItemGolfLotteryPreferencesViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ItemGolfLotteryPreferencesViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.G1, viewGroup, attachToParent, component);
    }

    public abstract void setLotteryText(String lotteryText);

    public String getLotteryText() {
      return lotteryText;
    }
}
