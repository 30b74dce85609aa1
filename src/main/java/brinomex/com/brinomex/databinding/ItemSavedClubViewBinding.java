/*
 * Provides a typed handle for a saved club row. It exposes the row's root layout, logo image, name
 * text, icon image and detail text as final fields. It carries five bindable values: a ClubModel,
 * three text strings and a badge icon value. Each setter is abstract, so storing the value and
 * refreshing the views is up to the subclass, and each getter returns the last stored field. bind
 * wraps a view already inflated from layout g2, using the default binding component unless one is
 * passed.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.clubs.ClubModel;

public abstract class ItemSavedClubViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView logoView;

  public final TextView nameView;

  public final ImageView iconView;

  public final TextView detailView;

  /**
   * The whole model for the row, kept beside the three separate strings. The subclass decides
   * which views each one feeds.
   */
  public ClubModel mClub;

  public String mPrimaryText;

  public String mSecondaryText;

  public String mTertiaryText;

  public Integer mBadgeIcon;

  public ItemSavedClubViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView logoView, TextView nameView, ImageView iconView,
      TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoView = logoView;
    this.nameView = nameView;
    this.iconView = iconView;
    this.detailView = detailView;
  }

  public abstract void setClub(ClubModel club);

  @Nullable
  public ClubModel getClub() {
    return mClub;
  }

  public abstract void setPrimaryText(String primaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setSecondaryText(String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  public abstract void setTertiaryText(String tertiaryText);

  @Nullable
  public String getTertiaryText() {
    return mTertiaryText;
  }

  public abstract void setBadgeIcon(Integer badgeIcon);

  @Nullable
  public Integer getBadgeIcon() {
    return mBadgeIcon;
  }

  public static ItemSavedClubViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSavedClubViewBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from R.layout.g2.
    return (ItemSavedClubViewBinding) ViewDataBinding.bind(component, view, R.layout.g2);
  }
}
