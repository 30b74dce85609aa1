/*
 * Declares the tee sheet item binding: five view references set once by the constructor, and nine
 * variables (five strings and four Booleans). Each variable has a getter returning its stored
 * field and an abstract setter for the generated subclass. The static bind overloads turn a view
 * inflated from R.layout.N1 into this type, using the default component when none is given.
 */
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
     * Filled by the subclass setters; the Booleans are boxed, so each stays null until set.
     */
    protected String mQuaternaryText;
    protected String mPrimaryText;
    protected String mSecondaryText;
    protected Boolean mQuaternaryEnabled;
    protected Boolean mPrimaryEnabled;
    protected String mTertiaryText;
    protected Boolean mTertiaryEnabled;
    protected String mQuinaryText;
    protected Boolean mSecondaryEnabled;
    public final TextView titleView;
    public final LinearLayout headerRow;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerRow;

    /**
     * The subclass supplies these views from its bindings array; they are final and assigned only
     * here.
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

    public String getQuaternaryText() {
      return mQuaternaryText;
    }

    public abstract void setPrimaryText(String PrimaryText);

    public String getPrimaryText() {
      return mPrimaryText;
    }

    public abstract void setSecondaryText(String SecondaryText);

    public String getSecondaryText() {
      return mSecondaryText;
    }

    public abstract void setQuaternaryEnabled(Boolean QuaternaryEnabled);

    public Boolean getQuaternaryEnabled() {
      return mQuaternaryEnabled;
    }

    public abstract void setPrimaryEnabled(Boolean PrimaryEnabled);

    public Boolean getPrimaryEnabled() {
      return mPrimaryEnabled;
    }

    public abstract void setTertiaryText(String TertiaryText);

    public String getTertiaryText() {
      return mTertiaryText;
    }

    public abstract void setTertiaryEnabled(Boolean TertiaryEnabled);

    public Boolean getTertiaryEnabled() {
      return mTertiaryEnabled;
    }

    public abstract void setQuinaryText(String QuinaryText);

    public String getQuinaryText() {
      return mQuinaryText;
    }

    public abstract void setSecondaryEnabled(Boolean SecondaryEnabled);

    public Boolean getSecondaryEnabled() {
      return mSecondaryEnabled;
    }

    public static ItemGolfTeeSheetViewBinding bind(View view) {
        // DataBindingUtil's default component is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGolfTeeSheetViewBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the view's layout yields another binding type.
        return (ItemGolfTeeSheetViewBinding)bind(bindingComponent, view, R.layout.N1);
    }
}
