/*
 * Declares typed handles for the golf schedule screen's views and its two bound values, on top of
 * ViewDataBinding. The constructor only stores the thirteen views it is handed.
 * FragmentGolfScheduleViewBindingImpl picks those views out of the mapped bindings array and
 * implements both abstract setters. The static inflate methods load
 * R.layout.fragment_golf_schedule_view without a parent and without attaching, then cast the
 * result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter;
import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView;
import brinomex.com.brinomex.ui.golf.recycler.GolfStringCoursePickerView;
import brinomex.com.brinomex.ui.golf.recycler.GolfTimeframePickerView;
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButton;
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentGolfScheduleViewBinding extends ViewDataBinding {
  // Views
  public final RadioRealButtonGroup radioGroup;

  public final GolfStringClubPickerView clubPicker;

  public final GolfStringCoursePickerView coursePicker;

  public final Button actionButton;

  public final MaterialToolbar toolbar;

  public final NumberStepCounter stepCounter;

  public final RadioRealButton radioPrimary;

  public final LinearLayout subtitleLayout;

  public final TextView subtitleText;

  public final LinearLayout detailsLayout;

  public final GolfTimeframePickerView timeframePicker;

  public final RadioRealButton radioSecondary;

  public final RadioRealButton radioTertiary;
  // Bound variables
  protected Boolean enabled;
  /**
   * FragmentGolfScheduleViewBindingImpl stores the value in enabled and requests a rebind. There a
   * null is unboxed as false, which selects the disabled toolbar title.
   */
  public abstract void setEnabled(Boolean variable);

  /**
   * Returns the field as last stored, which is null before any setter call.
   */
  public Boolean getEnabled() {
    return enabled;
  }

  protected View.OnClickListener clickListener;
  /**
   * In FragmentGolfScheduleViewBindingImpl the listener ends up on actionButton, wrapped in a
   * reusable OnClickListenerImpl. Passing null removes the button's listener.
   */
  public abstract void setClickListener(View.OnClickListener variable);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  // Constructor
  public FragmentGolfScheduleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioRealButtonGroup radioGroup, GolfStringClubPickerView clubPicker,
      GolfStringCoursePickerView coursePicker, Button actionButton, LinearLayout subtitleLayout,
      TextView subtitleText, LinearLayout detailsLayout, MaterialToolbar toolbar,
      NumberStepCounter stepCounter, RadioRealButton radioPrimary,
      GolfTimeframePickerView timeframePicker, RadioRealButton radioSecondary,
      RadioRealButton radioTertiary) {
    // FragmentGolfScheduleViewBindingImpl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);

    this.radioGroup = radioGroup;
    this.clubPicker = clubPicker;
    this.coursePicker = coursePicker;
    this.actionButton = actionButton;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.toolbar = toolbar;
    this.stepCounter = stepCounter;
    this.radioPrimary = radioPrimary;
    this.timeframePicker = timeframePicker;
    this.radioSecondary = radioSecondary;
    this.radioTertiary = radioTertiary;
  }

  public static FragmentGolfScheduleViewBinding inflate(LayoutInflater __inflater) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(__inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGolfScheduleViewBinding inflate(LayoutInflater __inflater,
      Object bindingComponent) {
      // Because the parent is null and attachToRoot is false, the caller must add the returned
      // root view to its own container.
      return ((FragmentGolfScheduleViewBinding)inflateInternal(__inflater, R.layout.fragment_golf_schedule_view, null, false, bindingComponent));
  }
}
