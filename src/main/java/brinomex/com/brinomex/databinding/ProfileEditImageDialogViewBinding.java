/*
 * Declares the binding for a four-option image dialog. It holds four TextView options fixed at
 * construction, plus a Boolean visible flag and a click listener. The getters return those fields,
 * and the subclass implements the setters.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class ProfileEditImageDialogViewBinding extends ViewDataBinding {
  public final TextView optionOne;

  public final TextView optionTwo;

  public final TextView optionThree;

  public final TextView optionFour;

  public Boolean mVisible;

  public View.OnClickListener mClickListener;

  /**
   * Stores the four views in the order given. The subclass decides which layout view goes to each
   * parameter.
   */
  public ProfileEditImageDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionOne, TextView optionTwo, TextView optionThree,
      TextView optionFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
