/*
 * Declares the view handles and bindable values for one club row in the browse list, and leaves a
 * concrete subclass to decide how values reach the views. The eight non-null view fields are fixed
 * at construction. Eleven nullable m-prefixed fields hold the latest values given to the abstract
 * setters, and the getters return those fields. The inflate overloads build the row from
 * R.layout.E0, and the bind overloads attach to a view already inflated from that same layout.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.models.clubs.ClubModel;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem;

public abstract class ItemBrowseClubViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  /**
   * Writing these public fields directly skips the subclass setters, so no dirty flag is raised
   * and the views are not refreshed; assign values through the setters.
   */
  public ClubModel mClubModel;

  public String mSubtitle;

  public String mTitle;

  /**
   * May hold null; the implementation unboxes it with ViewDataBinding.safeUnbox, so null acts as
   * false.
   */
  public Boolean mShowImage;

  public String mImageUrl;

  public String mButtonText;

  public Boolean mShowButton;

  /**
   * Not applied to any view when set; the implementation reads it at click time, so a replacement
   * takes effect from the next click.
   */
  public View.OnClickListener mItemClickListener;

  public Integer mImageDrawable;

  public String mClubName;

  /**
   * Called with mClubModel when the action button is clicked; it is read at click time, like
   * mItemClickListener.
   */
  public BrowseClubListItem.NetworkClickListener mNetworkClickListener;

  /**
   * The views must already be looked up and cast by the caller. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the implementation passes 0.
   */
  public ItemBrowseClubViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, ImageView imageView,
      ImageView logoView, TextView clubNameView, LinearLayout contentLayout, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.logoView = logoView;
    this.clubNameView = clubNameView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  public abstract void setClubModel(@Nullable ClubModel clubModel);

  /**
   * Each getter returns the stored value, not anything read back from the views.
   */
  @Nullable
  public ClubModel getClubModel() {
    return mClubModel;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowImage(@Nullable Boolean showImage);

  @Nullable
  public Boolean getShowImage() {
    return mShowImage;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShowButton(@Nullable Boolean showButton);

  @Nullable
  public Boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setItemClickListener(
      @Nullable View.OnClickListener itemClickListener);

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setImageDrawable(@Nullable Integer imageDrawable);

  @Nullable
  public Integer getImageDrawable() {
    return mImageDrawable;
  }

  public abstract void setClubName(@Nullable String clubName);

  @Nullable
  public String getClubName() {
    return mClubName;
  }

  public abstract void setNetworkClickListener(@Nullable BrowseClubListItem.NetworkClickListener networkClickListener);

  @Nullable
  public BrowseClubListItem.NetworkClickListener getNetworkClickListener() {
    return mNetworkClickListener;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when true, the row is added to root straight
   * away.
   */
  @NonNull
  public static ItemBrowseClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowseClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.E0 and returns the binding created for its root, which is
    // this type.
    return ViewDataBinding.<ItemBrowseClubViewBinding>inflateInternal(inflater, R.layout.E0, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an R.layout.E0 inflation, because the result is cast to
   * this binding type.
   */
  public static ItemBrowseClubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowseClubViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowseClubViewBinding)bind(component, view, R.layout.E0);
  }
}
