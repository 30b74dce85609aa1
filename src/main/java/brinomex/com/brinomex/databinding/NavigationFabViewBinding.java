/*
 * Gives typed access to a navigation panel layout: seventeen views captured once in the
 * constructor and ten bindable values, made up of nine Boolean show-switches and one click
 * listener. The setters are abstract, so a subclass decides how each switch changes the views.
 * Each getter here only returns its m-field, which stays null until that subclass writes it.
 * Unlike the item bindings, this class has no static bind factory, so instances come only through
 * a subclass constructor.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class NavigationFabViewBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView valueView;

  public final TextView labelView;

  public final LinearLayout rowLayout;

  public final LinearLayout badgeLayout;

  public final TextView badgeText;

  public final TextView countView;

  public final TextView hintView;

  public final TextView captionView;

  public final TextView noteView;

  public final TextView footerView;

  public final TextView extraView;

  public final LinearLayout footerLayout;

  public final ImageView arrowView;

  /**
   * Boxed Booleans give each switch three states (unset as null, true and false), so callers
   * reading the getters must handle null.
   */
  public Boolean mShowHome;

  public Boolean mShowGolf;

  public Boolean mShowDining;

  public Boolean mShowEvents;

  public Boolean mShowAccount;

  public Boolean mShowLogout;

  /**
   * Stored as given; null is a valid value and is what getClickListener returns before any set.
   */
  public View.OnClickListener mClickListener;

  public Boolean mShowSettings;

  public Boolean mShowHelp;

  public Boolean mShowBadge;

  /**
   * The views are passed by position, so swapping two TextView arguments still compiles but fills
   * the wrong fields.
   */
  public NavigationFabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView detailView,
      TextView valueView, TextView labelView, LinearLayout rowLayout, LinearLayout badgeLayout,
      TextView badgeText, TextView countView, TextView hintView, TextView captionView,
      TextView noteView, TextView footerView, TextView extraView, LinearLayout footerLayout,
      ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.rowLayout = rowLayout;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.countView = countView;
    this.hintView = hintView;
    this.captionView = captionView;
    this.noteView = noteView;
    this.footerView = footerView;
    this.extraView = extraView;
    this.footerLayout = footerLayout;
    this.arrowView = arrowView;
  }

  /**
   * First of ten abstract setters; getShowHome returns mShowHome directly, so it is accurate only
   * if the subclass implementation assigns that field.
   */
  public abstract void setShowHome(Boolean showHome);

  @Nullable
  public Boolean getShowHome() {
    return mShowHome;
  }

  public abstract void setShowGolf(Boolean showGolf);

  @Nullable
  public Boolean getShowGolf() {
    return mShowGolf;
  }

  public abstract void setShowDining(Boolean showDining);

  @Nullable
  public Boolean getShowDining() {
    return mShowDining;
  }

  public abstract void setShowEvents(Boolean showEvents);

  @Nullable
  public Boolean getShowEvents() {
    return mShowEvents;
  }

  public abstract void setShowAccount(Boolean showAccount);

  @Nullable
  public Boolean getShowAccount() {
    return mShowAccount;
  }

  public abstract void setShowLogout(Boolean showLogout);

  @Nullable
  public Boolean getShowLogout() {
    return mShowLogout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowSettings(Boolean showSettings);

  @Nullable
  public Boolean getShowSettings() {
    return mShowSettings;
  }

  public abstract void setShowHelp(Boolean showHelp);

  @Nullable
  public Boolean getShowHelp() {
    return mShowHelp;
  }

  public abstract void setShowBadge(Boolean showBadge);

  @Nullable
  public Boolean getShowBadge() {
    return mShowBadge;
  }
}
