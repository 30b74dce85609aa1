/*
 * Declares the views of a browse screen, including a sliding panel, toolbar, list, preview view
 * and filter button, plus two bindable variables: a label string and a BrowseFragment. Subclasses
 * implement the setters so that a change marks the binding dirty and schedules a rebind. The
 * getters here just return the stored fields, which stay null until a setter runs.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import brinomex.com.brinomex.ui.browseclubs.BrowseFragment;
import brinomex.com.brinomex.ui.browseclubs.support.BrowseClubPreviewView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentBrowseClubsViewBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final TextView labelView;

  public final RecyclerView listView;

  public final LinearLayout bottomLayout;

  public final ImageButton filterButton;

  public final CoordinatorLayout coordinatorLayout;

  public final SlidingUpPanelLayout slidingPanel;

  public final MaterialToolbar toolbar;

  public final AppBarLayout appBar;

  public final BrowseClubPreviewView previewView;

  public final TextView statusText;

  public final FrameLayout container;

  public final ConstraintLayout contentLayout;

  public final Button actionButton;

  /**
   * Text written into labelView on the next binding pass; it is null until setLabel is called.
   */
  public String mLabel;

  /**
   * Receives filter-button clicks in the subclass; a click is dropped while this is null.
   */
  public BrowseFragment mFragment;

  /**
   * Fourteen views arrive already resolved and cast by the subclass; their order in this parameter
   * list, not their slot in the layout, decides which field each fills.
   */
  public FragmentBrowseClubsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView labelView,
      RecyclerView listView, LinearLayout bottomLayout, ImageButton filterButton,
      CoordinatorLayout coordinatorLayout, SlidingUpPanelLayout slidingPanel,
      MaterialToolbar toolbar, AppBarLayout appBar, BrowseClubPreviewView previewView,
      TextView statusText, FrameLayout container, ConstraintLayout contentLayout,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.labelView = labelView;
    this.listView = listView;
    this.bottomLayout = bottomLayout;
    this.filterButton = filterButton;
    this.coordinatorLayout = coordinatorLayout;
    this.slidingPanel = slidingPanel;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.previewView = previewView;
    this.statusText = statusText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  /**
   * Implementations must store the value and request a rebind, or labelView keeps its old text.
   */
  public abstract void setLabel(String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setFragment(BrowseFragment fragment);

  @Nullable
  public BrowseFragment getFragment() {
    return mFragment;
  }
}
