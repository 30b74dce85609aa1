/*
 * Provides a typed handle for a member card row. It exposes the photo image and the card layout
 * and keeps one bindable value, the member name. The subclass implements setMemberName, and
 * getMemberName returns the stored field. bind wraps a view already inflated from layout f2.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.R;

public abstract class ItemProfileMemberCardListItemBinding extends ViewDataBinding {
  public final ImageView photo;

  public final LinearLayout cardLayout;

  /**
   * The name shown by the row's text view, which the subclass holds rather than this class
   * exposing it.
   */
  public String mMemberName;

  public ItemProfileMemberCardListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photo, LinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.cardLayout = cardLayout;
  }

  public abstract void setMemberName(String memberName);

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  public static ItemProfileMemberCardListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileMemberCardListItemBinding bind(View view, Object component) {
    return (ItemProfileMemberCardListItemBinding) ViewDataBinding.bind(component, view, R.layout.f2);
  }
}
