package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

/**
 * Five settable variables. Only titleText and subtitleText are exposed as fields. The other bound
 * views live in the implementing class.
 */
public abstract class ItemGolfBookHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Nullable. The binding pass treats null as not selected.
   */
  public Boolean mSelected;

  public String mCaption;

  public String mValue;

  public String mTitle;

  public String mSubtitle;

  @NonNull
  public final TextView subtitleText;

  public ItemGolfBookHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setValue(@Nullable String value);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public static ItemGolfBookHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGolfBookHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemGolfBookHeaderViewBinding) ViewDataBinding.bind(component, view, R.layout.E1);
  }
}
