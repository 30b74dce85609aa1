/*
 * Turns values set on a club row into view updates. Each change is recorded as a bit in
 * mDirtyFlags, and only the affected views are updated in one later pass. Every setter stores its
 * value, sets its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings then takes and clears the flags and pushes text, images and visibility to each
 * view whose mask matches. Clicks are wired on each full pass (bit 0x800) through two callback
 * objects that route back to dispatchClick, which reads the current listeners and club model when
 * the click happens.
 */
package brinomex.com.brinomex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.generated.callback.OnClickListener;
import brinomex.com.brinomex.models.clubs.ClubModel;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem;
import brinomex.com.brinomex.util.CcBinding;
import brinomex.com.dynamitcore.extensions.ViewKt;

/**
 * Implementing Listener routes both click callbacks back through dispatchClick, with
 * their source ids 1 and 2.
 */
public class ItemBrowseClubViewBindingImpl extends ItemBrowseClubViewBinding implements OnClickListener.Listener {

  /**
   * Null because this row includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that are found by id rather than by a binding tag; mapBindings uses it while
   * walking the view tree.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 7 is the view the constructor casts to LinearLayout and passes up as contentLayout.
    sViewsWithIds.put(R.id.i1, 7);
  }

  /**
   * Source id 1; executeBindings attaches it to rootLayout, so whole-row clicks reach
   * dispatchClick case 1.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Source id 2; attached to actionButton, so button clicks reach dispatchClick case 2.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  // dirty flag
  public long mDirtyFlags = -1;

  /**
   * mapBindings fills an array of 8 slots (indices 0 to 7) from the root's view tree, and the
   * three-argument constructor then consumes that array.
   */
  public ItemBrowseClubViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * The slots are: 0 root, 1 imageView, 2 subtitleView, 3 logoView, 4 clubNameView, 5 titleView, 6
   * actionButton, 7 contentLayout. The arguments follow the base constructor's order, not the slot
   * order.
   */
  public ItemBrowseClubViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
      , (LinearLayout) bindings[7]
      , (Button) bindings[6]
      );
    // Clears the tags used to locate views during mapping. contentLayout is not in this list
    // because it was found by id through sViewsWithIds.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.imageView.setTag(null);
    this.logoView.setTag(null);
    this.clubNameView.setTag(null);
    this.actionButton.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Both callbacks must exist before invalidateAll, because the first full pass attaches them to
    // the views.
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2048 is 0x800, flag 11. Assigning it instead of OR-ing is enough, because 0x800 is part
        // of every mask in executeBindings, so every view is rewritten.
        mDirtyFlags = 2048;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setClubModel((ClubModel) variable);
    }
    else if (41 == variableId) {
      setSubtitle((String) variable);
    }
    else if (64 == variableId) {
      setTitle((String) variable);
    }
    else if (159 == variableId) {
      setShowImage((Boolean) variable);
    }
    else if (83 == variableId) {
      setImageUrl((String) variable);
    }
    else if (10 == variableId) {
      setButtonText((String) variable);
    }
    else if (144 == variableId) {
      setShowButton((Boolean) variable);
    }
    else if (117 == variableId) {
      setItemClickListener((View.OnClickListener) variable);
    }
    else if (194 == variableId) {
      setImageDrawable((Integer) variable);
    }
    else if (21 == variableId) {
      setClubName((String) variable);
    }
    else if (113 == variableId) {
      setNetworkClickListener((BrowseClubListItem.NetworkClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowImage(@Nullable Boolean ShowImage) {
    this.mShowImage = ShowImage;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setClubName(@Nullable String ClubName) {
    this.mClubName = ClubName;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setClubModel(@Nullable ClubModel ClubModel) {
    this.mClubModel = ClubModel;
    synchronized(this) {
        // Bit 0x100 is never tested in executeBindings. The model is only read in dispatchClick
        // case 2, so a new model applies from the next button click.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setShowButton(@Nullable Boolean ShowButton) {
    this.mShowButton = ShowButton;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
        // 0x10 is not tested in executeBindings either. The listener is read in
        // dispatchClick, so a new one applies from the next click.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  @Override
  public void setButtonText(@Nullable String ButtonText) {
    this.mButtonText = ButtonText;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setImageDrawable(@Nullable Integer ImageDrawable) {
    this.mImageDrawable = ImageDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }
  @Override
  public void setNetworkClickListener(@Nullable BrowseClubListItem.NetworkClickListener NetworkClickListener) {
    this.mNetworkClickListener = NetworkClickListener;
    synchronized(this) {
        // Bit 0x80 is not tested in executeBindings either; dispatchClick reads the listener on
        // each button click.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setter that runs during this pass sets its
    // bit again and is applied by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals once, so each view update in this pass uses the same value
    // even if a setter runs meanwhile.
    String imageUrl = mImageUrl;
    Boolean showButton = mShowButton;
    String subtitle = mSubtitle;
    String clubName = mClubName;
    Boolean showImage = mShowImage;
    Integer imageDrawable = mImageDrawable;
    String buttonText = mButtonText;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowImage = false;
    String title = mTitle;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowButton = false;

    if ((dirtyFlags & 0x802L) != 0) {
      // safeUnbox turns a null Boolean into false. It is computed only when the show-button bit or
      // the full-refresh bit is set.
      androidxDatabindingViewDataBindingSafeUnboxShowButton = ViewDataBinding.safeUnbox(showButton);
    }
    if ((dirtyFlags & 0x820L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxShowImage = ViewDataBinding.safeUnbox(showImage);
    }

    // Listeners are attached only on a full refresh, because the callback objects never change
    // after construction.
    if ((dirtyFlags & 0x800L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
      this.actionButton.setOnClickListener(mCallback2);
    }
    // Example: after only setTitle, the flags are 0x400. 0x400 & 0xc00 is non-zero, so titleView
    // gets the title. 0x400 & 0x804 is zero, so subtitleView is left alone.
    if ((dirtyFlags & 0xc00L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x804L) != 0) {
      CcBinding.setTextInvisibleIfNull(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x820L) != 0) {
      // imageView receives two separate updates: this one driven by showImage (bit 0x20), and the
      // next one driven by imageDrawable (bit 0x40).
      ViewKt.setExists(this.imageView, androidxDatabindingViewDataBindingSafeUnboxShowImage);
    }
    if ((dirtyFlags & 0x840L) != 0) {
      CcBinding.setDrawable(this.imageView, imageDrawable);
    }
    if ((dirtyFlags & 0x801L) != 0) {
      // imageUrl is applied to logoView, not to imageView.
      CcBinding.setImageUrl(this.logoView, imageUrl);
    }
    if ((dirtyFlags & 0x808L) != 0) {
      TextViewBindingAdapter.setText(this.clubNameView, clubName);
    }
    if ((dirtyFlags & 0xa00L) != 0) {
      // The button's text (bit 0x200) and its showButton update (bit 0x2, below) are driven by
      // separate bits and change independently.
      TextViewBindingAdapter.setText(this.actionButton, buttonText);
    }
    if ((dirtyFlags & 0x802L) != 0) {
      ViewKt.setExists(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxShowButton);
    }
  }

  @Override
  public final void dispatchClick(int sourceId , View callbackArg) {
    // localize variables for thread safety
    ClubModel clubModel = mClubModel;
    BrowseClubListItem.NetworkClickListener networkClickListener = mNetworkClickListener;
    boolean itemClickListenerNotNull = false;
    boolean networkClickListenerNotNull = false;
    View.OnClickListener itemClickListener = mItemClickListener;

    switch(sourceId) {
      // Row click: the clicked view is passed to the item listener. A null listener means the
      // click is ignored.
      case 1: {
        itemClickListenerNotNull = (itemClickListener) != (null);
        if (itemClickListenerNotNull) {

          itemClickListener.onClick(callbackArg);
        }
        break;
      }
      // Button click: the current club model is passed, not the view, and it may be null. A null
      // network listener means the click is ignored.
      case 2: {
        networkClickListenerNotNull = (networkClickListener) != (null);
        if (networkClickListenerNotNull) {

          networkClickListener.onNetworkClicked(clubModel);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): showButton
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): clubName
      flag 4 (0x10L): itemClickListener
      flag 5 (0x20L): showImage
      flag 6 (0x40L): imageDrawable
      flag 7 (0x80L): networkClickListener
      flag 8 (0x100L): clubModel
      flag 9 (0x200L): buttonText
      flag 10 (0x400L): title
      flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
