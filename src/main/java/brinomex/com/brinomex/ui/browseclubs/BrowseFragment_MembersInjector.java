/*
 * Fills the three injected fields of a BrowseFragment, one static method per field; each writes
 * straight into the instance, so the fields cannot be private, and the calls are independent of
 * each other's order.
 */
package brinomex.com.brinomex.ui.browseclubs;

import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.dynamitcore.utils.AnimateUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  @Override
  public void injectMembers(BrowseFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Stores the given AnimateUtil, replacing any earlier value.
   */
  public static void injectAnimateUtil(BrowseFragment instance, AnimateUtil animateUtil) {
    instance.animateUtil = animateUtil;
  }

  public static void injectSharedPrefs(BrowseFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Stores the presenter the fragment works with; null is stored as given.
   */
  public static void injectBrowsePresenter(BrowseFragment instance,
      BrowsePresenter browsePresenter) {
    instance.browsePresenter = browsePresenter;
  }
}
