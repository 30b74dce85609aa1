/*
 * Sets the two dependencies of an UpcomingFragment, its preferences helper and its presenter, by
 * direct field writes; injectMembers itself assigns nothing.
 */
package brinomex.com.brinomex.ui.upcoming;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpcomingFragment_MembersInjector implements MembersInjector<UpcomingFragment> {
  @Override
  public void injectMembers(UpcomingFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Each setter is independent, so calling only one leaves the other field as it was.
   */
  public static void injectPrefs(UpcomingFragment instance, SharedPreferencesUtil prefs) {
    instance.prefs = prefs;
  }

  public static void injectUpcomingPresenter(UpcomingFragment instance,
      UpcomingPresenter upcomingPresenter) {
    instance.upcomingPresenter = upcomingPresenter;
  }
}
