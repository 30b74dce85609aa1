/*
 * Declares handles for a description text and an extra text, plus three variables: an
 * ObservableBoolean visibility flag, a click listener and a description string. The subclass
 * setters record the change and schedule a rebind, and the getters return the stored fields. The
 * static bind methods attach to an existing view through ViewDataBinding.bind with a fixed layout
 * id.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class ItemClubDescViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView extraText;

  /**
   * Because this is an observable, the subclass registers for its change events. Flipping its
   * value triggers a rebind without calling setVisibleFlag again.
   */
  public ObservableBoolean mVisibleFlag;

  public View.OnClickListener mClickListener;

  /**
   * May be null; the subclass passes it straight to the description text without a check.
   */
  public String mDescription;

  public ItemClubDescViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.extraText = extraText;
  }

  public abstract void setVisibleFlag(@Nullable ObservableBoolean visibleFlag);

  @Nullable
  public ObservableBoolean getVisibleFlag() {
    return mVisibleFlag;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemClubDescViewBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubDescViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemClubDescViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.M0);
  }
}
