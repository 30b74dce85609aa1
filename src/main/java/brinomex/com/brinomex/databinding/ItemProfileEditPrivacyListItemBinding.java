/*
 * Declares a privacy toggle row: a switch and a label text view, with three variables (an
 * observable checked state, the label text and a click listener), their getters, and static bind
 * entry points that attach the binding to a view of its layout. The implementation listens to the
 * ObservableBoolean, so later changes to its value reach the switch without calling setChecked
 * again.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemProfileEditPrivacyListItemBinding extends ViewDataBinding {
    public final Switch switchView;
    public final TextView labelView;
    public ObservableBoolean mChecked;
    public String mLabelText;
    public View.OnClickListener mClickListener;
    public ItemProfileEditPrivacyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch switchView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.labelView = labelView;
    }
    public abstract void setChecked(ObservableBoolean checked);

    @Nullable
    public ObservableBoolean getChecked() {
      return mChecked;
    }
    public abstract void setLabel(String labelText);

    /**
     * getLabel and setLabel use the field mLabelText, which is null until setLabel runs.
     */
    public String getLabel() {
      return mLabelText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
      return mClickListener;
    }

    @SuppressWarnings("unused")
    public static ItemProfileEditPrivacyListItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @SuppressWarnings("unused")
    public static ItemProfileEditPrivacyListItemBinding bindWithComponent(View view, Object bindingComponent) {
        return (ItemProfileEditPrivacyListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.a2);
    }
}
