/*
 * Sets a GolfScheduleFragment's GolfPresenter and shared preferences utility, each through its own
 * static helper, because injectMembers only throws UnsupportedOperationException.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GolfScheduleFragment_MembersInjector implements MembersInjector<GolfScheduleFragment> {
  @Override
  public void injectMembers(GolfScheduleFragment instance) {
    // Injection goes through the static helpers below.
    throw new UnsupportedOperationException();
  }

  // A plain assignment: the reference passed in is stored as is, with no null check.
  public static void injectGolfPresenter(GolfScheduleFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }

  // Separate from the presenter helper and writes a different field, so the two can run in either
  // order.
  public static void injectSharedPreferencesUtil(GolfScheduleFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
