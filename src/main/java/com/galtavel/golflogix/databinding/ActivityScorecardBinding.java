/*
 * Declares the scorecard screen's binding. It exposes end-round and play-next-hole buttons, a tab
 * layout, a ViewPager2 and the included toolbar's binding, and takes ColorPalette and
 * ScorecardViewModel variables. The subclass ActivityScorecardBindingImpl stores those variables
 * in mPalette and mViewModel. It colours the tabs and the next-hole button from the palette, and
 * drives button text, visibility and clicks from the view model.
 */
package com.galtavel.golflogix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel;
import com.galtavel.golflogix.util.ColorPalette;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityScorecardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton endRoundButton;

  @NonNull
  public final AppCompatButton playNextHoleButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last palette set, possibly null; getPalette returns it unchanged.
   */
  public ColorPalette mPalette;

  /**
   * The subclass's click handlers read this field at click time, so clicks reach whichever view
   * model is current.
   */
  public ScorecardViewModel mViewModel;

  public ActivityScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton endRoundButton, AppCompatButton playNextHoleButton, TabLayout tabLayout,
      ToolbarBinding toolbarBinding, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endRoundButton = endRoundButton;
    this.playNextHoleButton = playNextHoleButton;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  public abstract void setPalette(@Nullable ColorPalette palette);

  public abstract void setViewModel(@Nullable ScorecardViewModel viewModel);

    public ColorPalette getPalette() {
        return mPalette;
    }

    public ScorecardViewModel getViewModel() {
        return mViewModel;
    }
}
