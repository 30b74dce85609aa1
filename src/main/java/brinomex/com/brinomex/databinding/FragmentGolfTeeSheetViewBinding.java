/*
 * Declares typed handles for nine views of the tee sheet screen, among them a swipe refresh
 * layout, a tab layout, a view pager and an app bar. It also declares four bound values: title,
 * subtitle and footer strings, and a click listener. The constructor only stores the views, and
 * subclasses supply the setter implementations. The static inflate methods load
 * R.layout.fragment_golf_tee_sheet_view with no parent and cast the result to this type.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import brinomex.com.brinomex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGolfTeeSheetViewBinding extends ViewDataBinding {
  // Views
  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout rootLayout;

  public final TextView captionText;

  public final TextView subtitleView;

  public final TextView footerView;
  // Bound variables
  protected String mTitleText;
  /**
   * The setters are abstract. Each getter in this class returns its protected field directly, so
   * it reports whatever a subclass last stored there, or null.
   */
  public abstract void setTitleText(String variable);

  public String getTitleText() {
    return mTitleText;
  }

  protected String mSubtitleText;
  public abstract void setSubtitleText(String variable);

  public String getSubtitleText() {
    return mSubtitleText;
  }

  protected String mFooterText;
  public abstract void setFooterText(String variable);

  public String getFooterText() {
    return mFooterText;
  }

  protected View.OnClickListener mClickListener;
  /**
   * getClickListener reads this field, which stays null until a subclass assigns it.
   */
  public abstract void setClickListener(View.OnClickListener variable);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  // Constructor
  public FragmentGolfTeeSheetViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager,
      AppBarLayout appBarLayout, CoordinatorLayout rootLayout,
      TextView captionText, TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public static FragmentGolfTeeSheetViewBinding inflate(LayoutInflater __inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
    return inflate(__inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGolfTeeSheetViewBinding inflate(LayoutInflater __inflater,
      Object bindingComponent) {
      // attachToRoot is false and the parent is null, so the caller adds the returned root to its
      // own container.
      return ((FragmentGolfTeeSheetViewBinding)inflateInternal(__inflater, R.layout.fragment_golf_tee_sheet_view, null, false, bindingComponent));
  }
}
