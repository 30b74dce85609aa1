/*
 * Declares the abstract binding for the editable detail buttons layout. The listener and four
 * visibility flags live in protected fields that are read through getters, while each setter is
 * left abstract so a subclass can store the value, mark it dirty and schedule a rebind. The view
 * references are final and are supplied once through the constructor. The static bind methods wrap
 * an already inflated view of R.layout.widget_editable_detail_btns_view.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.DetailButtonListener;

public abstract class WidgetEditableDetailBtnsViewBinding extends ViewDataBinding {
  /**
   * Receives the edit, delete and add-to-calendar clicks; the subclass accepts null here and then
   * leaves the three buttons with null click listeners.
   */
  protected DetailButtonListener detailListener;

  /**
   * The visibility flags are boxed, so each may be null as well as true or false; the subclass
   * unboxes them before any view sees them.
   */
  protected Boolean firstGroupVisible;

  protected Boolean thirdGroupVisible;

  protected Boolean secondGroupVisible;

  protected Boolean actionsVisible;

  public abstract void setFirstGroupVisible(Boolean firstGroupVisible);

  public Boolean getFirstGroupVisible() {
    return firstGroupVisible;
  }

  public abstract void setDetailListener(DetailButtonListener detailListener);

  public DetailButtonListener getDetailListener() {
    return detailListener;
  }

  public abstract void setActionsVisible(Boolean actionsVisible);

  public Boolean getActionsVisible() {
    return actionsVisible;
  }

  public abstract void setSecondGroupVisible(Boolean secondGroupVisible);

  public Boolean getSecondGroupVisible() {
    return secondGroupVisible;
  }

  public abstract void setThirdGroupVisible(Boolean thirdGroupVisible);

  public Boolean getThirdGroupVisible() {
    return thirdGroupVisible;
  }

  /**
   * Views taken from the inflated tree, held for the life of the binding.
   */
  public final TextView addToCalendarText;

  public final ImageView firstIcon;

  public final Group firstGroup;

  public final Group secondGroup;

  public final TextView deleteText;

  public final ImageView deleteIcon;

  public final View topDivider;

  public final View bottomDivider;

  public final View actionDivider;

  public final Group thirdGroup;

  public final TextView editText;

  public final ImageView actionIcon;

  public final LinearLayout actionLayout;

  public final Guideline guideline;

  /**
   * The local field count goes straight to ViewDataBinding; the remaining arguments must be the
   * layout's views in exactly this parameter order, because the subclass passes them positionally
   * from its bindings array.
   */
  public WidgetEditableDetailBtnsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToCalendarText, ImageView firstIcon, Group firstGroup,
      Group secondGroup, TextView deleteText, ImageView deleteIcon, View topDivider,
      View bottomDivider, View actionDivider, Group thirdGroup, TextView editText,
      ImageView actionIcon, LinearLayout actionLayout, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendarText = addToCalendarText;
    this.firstIcon = firstIcon;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.deleteText = deleteText;
    this.deleteIcon = deleteIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.actionDivider = actionDivider;
    this.thirdGroup = thirdGroup;
    this.editText = editText;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.guideline = guideline;
  }

  public static WidgetEditableDetailBtnsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view against R.layout.widget_editable_detail_btns_view through the given component
   * and narrows the result to this type; the one-argument form passes the default component.
   */
  public static WidgetEditableDetailBtnsViewBinding bind(View view, Object component) {
    return (WidgetEditableDetailBtnsViewBinding)bind(component, view, R.layout.widget_editable_detail_btns_view);
  }
}
