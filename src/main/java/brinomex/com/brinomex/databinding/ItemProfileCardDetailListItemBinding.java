/*
 * Holds the views of a profile card detail item and four text variables, each with a getter that
 * returns its stored string, null until the matching setter runs. Static bind entry points attach
 * the binding to a view inflated from its layout. The implementation stores each string and writes
 * it to its text view on the next binding pass.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

import com.wajahatkarim3.easyflipview.EasyFlipView;

public abstract class ItemProfileCardDetailListItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final TextView titleView;
    public final EasyFlipView flipView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public String mPrimaryText;
    public String mValueText;
    public String mLabelText;
    public String mDetailText;
    /**
     * The subclass passes views in this parameter order. Several parameters share a type, so a
     * misordered argument still compiles but wires the wrong view.
     */
    public ItemProfileCardDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView labelView
        , TextView titleView
        , EasyFlipView flipView
        , ConstraintLayout contentLayout
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.titleView = titleView;
        this.flipView = flipView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }
    public abstract void setPrimaryText(String primaryText);

    @Nullable
    public String getPrimaryText() {
      return mPrimaryText;
    }
    public abstract void setValueText(String valueText);

    @Nullable
    public String getValueText() {
      return mValueText;
    }
    public abstract void setLabelText(String labelText);

    @Nullable
    public String getLabelText() {
      return mLabelText;
    }
    public abstract void setDetailText(String detailText);

    @Nullable
    public String getDetailText() {
      return mDetailText;
    }

    @SuppressWarnings("unused")
    public static ItemProfileCardDetailListItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @SuppressWarnings("unused")
    public static ItemProfileCardDetailListItemBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast assumes the view came from this layout. bind passes the default component.
        return (ItemProfileCardDetailListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.Y1);
    }
}
