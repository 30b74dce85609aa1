/*
 * Declares the typed handle to the customize-scorecard layout. It exposes nine CustomSwitch
 * toggles and the binding of the included toolbar, and takes a ScorecardSettings and a
 * CustomizeScorecardViewModel through abstract setters. The subclass
 * ActivityCustomizeScorecardBindingImpl stores those two values in mSettings and mViewModel. On
 * rebind it copies the settings into the switches' checked state and hooks the view model's toggle
 * callback onto each switch.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.ui.customwidget.CustomSwitch;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings;
import com.galtavel.golflogix.ui.scorecard.viewmodel.CustomizeScorecardViewModel;

public abstract class ActivityCustomizeScorecardBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwitch chipsSwitch;

  @NonNull
  public final CustomSwitch fairwayHitSwitch;

  @NonNull
  public final CustomSwitch fairwayBunkersSwitch;

  @NonNull
  public final CustomSwitch girSwitch;

  @NonNull
  public final CustomSwitch greensideBunkersSwitch;

  @NonNull
  public final CustomSwitch penaltiesSwitch;

  @NonNull
  public final CustomSwitch pitchesSwitch;

  @NonNull
  public final CustomSwitch puttsSwitch;

  @NonNull
  public final CustomSwitch scoreSwitch;

  /**
   * Binding of the included toolbar layout. The subclass invalidates it, checks it for pending
   * work, passes it the lifecycle owner and runs its bindings.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Last value passed to setSettings, possibly null; read by getSettings and by the subclass when
   * it rebinds.
   */
  public ScorecardSettings mSettings;

  public CustomizeScorecardViewModel mViewModel;

  /**
   * Receives views that the subclass's mapping step has already located and stores them in the
   * final fields.
   */
  public ActivityCustomizeScorecardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, CustomSwitch chipsSwitch, CustomSwitch fairwayHitSwitch,
      CustomSwitch fairwayBunkersSwitch, CustomSwitch girSwitch, CustomSwitch greensideBunkersSwitch,
      CustomSwitch penaltiesSwitch, CustomSwitch pitchesSwitch, CustomSwitch puttsSwitch,
      CustomSwitch scoreSwitch, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsSwitch = chipsSwitch;
    this.fairwayHitSwitch = fairwayHitSwitch;
    this.fairwayBunkersSwitch = fairwayBunkersSwitch;
    this.girSwitch = girSwitch;
    this.greensideBunkersSwitch = greensideBunkersSwitch;
    this.penaltiesSwitch = penaltiesSwitch;
    this.pitchesSwitch = pitchesSwitch;
    this.puttsSwitch = puttsSwitch;
    this.scoreSwitch = scoreSwitch;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than updating the
   * switches at once.
   */
  public abstract void setSettings(@Nullable ScorecardSettings settings);

  public abstract void setViewModel(@Nullable CustomizeScorecardViewModel viewModel);

    /**
     * Returns the stored reference as it was set, without reading any switch state.
     */
    public ScorecardSettings getSettings() {
        return mSettings;
    }

    public CustomizeScorecardViewModel getViewModel() {
        return mViewModel;
    }
}
