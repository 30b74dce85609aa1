/*
 * Places an analytics service and a shared-preferences helper onto a ProfileMemberCardFragment. It
 * does this through two static setters that write the fragment's fields directly, each independent
 * of the other.
 */
package brinomex.com.brinomex.ui.profile;

import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileMemberCardFragment_MembersInjector implements MembersInjector<ProfileMemberCardFragment> {
  @Override
  public void injectMembers(ProfileMemberCardFragment instance) {
    // Fields are set through the static inject methods below.
  }

  // This writes the field directly, so the field must stay visible from this package. Making it
  // private would break the assignment.
  public static void injectAnalyticsService(ProfileMemberCardFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  // Overwrites any earlier value. Calling the setter twice leaves the second helper in place.
  public static void injectSharedPrefs(ProfileMemberCardFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
