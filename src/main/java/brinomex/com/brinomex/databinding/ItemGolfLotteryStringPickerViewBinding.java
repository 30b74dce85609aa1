/*
 * Holds the spinner, guideline, icon and label views of the string picker row as public final
 * fields. The row declares no bound variables, so the subclass only has to supply these views.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGolfLotteryStringPickerViewBinding extends ViewDataBinding {
    public final Spinner spinner;
    public final Guideline guideline;
    public final AppCompatImageView iconView;
    public final TextView labelView;

    /**
     * Views arrive in the order spinner, guideline, icon, label, which the subclass's array casts
     * must follow.
     */
    public ItemGolfLotteryStringPickerViewBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount,
                                                  Spinner spinner, Guideline guideline, AppCompatImageView iconView,
                                                  TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.guideline = guideline;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
