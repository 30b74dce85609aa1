package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 *  Binding for the view that shows a tee sheet
 */
public abstract class ItemGolfTeeSheetViewBinding extends ViewDataBinding {
    /**
     * Hold what the setters were last given. The Boolean fields are boxed, so null is possible and
     * is distinct from false.
     */
    public String quaternaryText;
    public String primaryText;
    public String secondaryText;
    public Boolean quaternaryEnabled;
    public Boolean primaryEnabled;
    public String tertiaryText;
    public Boolean tertiaryEnabled;
    public String quinaryText;
    public Boolean secondaryEnabled;
    /**
     * Fixed at construction from the views the layout supplies.
     */
    public final TextView titleView;
    public final LinearLayout headerRow;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerRow;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ItemGolfTeeSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        LinearLayout headerRow, TextView subtitleView, ConstraintLayout contentLayout, LinearLayout footerRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headerRow = headerRow;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.footerRow = footerRow;
    }
    public abstract void setQuaternaryText(String QuaternaryText);

    public abstract void setPrimaryText(String PrimaryText);

    public abstract void setSecondaryText(String SecondaryText);

    public abstract void setQuaternaryEnabled(Boolean QuaternaryEnabled);

    public abstract void setPrimaryEnabled(Boolean PrimaryEnabled);

    public abstract void setTertiaryText(String TertiaryText);

    public abstract void setTertiaryEnabled(Boolean TertiaryEnabled);

    public abstract void setQuinaryText(String QuinaryText);

    public abstract void setSecondaryEnabled(Boolean SecondaryEnabled);

    public static ItemGolfTeeSheetViewBinding bind(View view) {
        // Uses the default binding component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGolfTeeSheetViewBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from R.layout.N1.
        return (ItemGolfTeeSheetViewBinding)bind(bindingComponent, view, R.layout.N1);
    }
}
