/*
 * Declares the confirm view's binding type: references to an ImageView, a MaterialToolbar and a
 * RecyclerView, the adapter and image URL fields that the subclass setters fill, and static
 * inflate helpers. Each getter returns its field as last stored, and the views reflect it only
 * after the next binding pass. inflate builds R.layout.v with no parent and does not attach it, so
 * the caller adds getRoot() to its own hierarchy.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.util.CcRecyclerAdapter;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDiningNetworkConfirmViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last adapter given to setAdapter, possibly null.
   */
  public CcRecyclerAdapter mAdapter;

  /**
   * Last URL given to setImageUrl, stored as is, null included.
   */
  public String mImageUrl;

  /**
   * Parameter order is image, toolbar, list; the subclass passes binding slots 1, 3, 2 in that
   * order.
   */
  public FragmentDiningNetworkConfirmViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, MaterialToolbar toolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable CcRecyclerAdapter adapter);

  @Nullable
  public CcRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentDiningNetworkConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiningNetworkConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false means the root is neither added to a view group nor given
    // layout params from one.
    return (FragmentDiningNetworkConfirmViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v, null, false, bindingComponent);
  }
}
