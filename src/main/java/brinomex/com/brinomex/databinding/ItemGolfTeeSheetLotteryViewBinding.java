/*
 * Declares the lottery tee sheet item binding: six variables, each with a getter returning the
 * stored value and an abstract setter for the generated subclass, plus the actionButton view
 * passed in by the subclass constructor.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 *  Binding for the lottery variant of the tee sheet item view
 */
public abstract class ItemGolfTeeSheetLotteryViewBinding extends ViewDataBinding {
    protected String bottomText;
    protected String middleText;
    protected String extraText;
    protected String topText;
    protected View.OnClickListener clickHandler;
    /**
     * Boxed, so it stays null until set; the subclass unboxes it with safeUnbox before use.
     */
    protected Boolean enabledFlag;
    public final Button actionButton;

    public ItemGolfTeeSheetLotteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setBottomText(String BottomText);

    public String getBottomText() {
      return bottomText;
    }

    public abstract void setMiddleText(String MiddleText);

    public String getMiddleText() {
      return middleText;
    }

    public abstract void setExtraText(String ExtraText);

    public String getExtraText() {
      return extraText;
    }

    public abstract void setTopText(String TopText);

    public String getTopText() {
      return topText;
    }

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public View.OnClickListener getClickHandler() {
      return clickHandler;
    }

    public abstract void setEnabledFlag(Boolean EnabledFlag);

    public Boolean getEnabledFlag() {
      return enabledFlag;
    }

    public static ItemGolfTeeSheetLotteryViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view inflated from R.layout.M1 and casts the result to this type.
     */
    public static ItemGolfTeeSheetLotteryViewBinding bind(View view, Object bindingComponent) {
        return (ItemGolfTeeSheetLotteryViewBinding)bind(bindingComponent, view, R.layout.M1);
    }
}
