/*
 * Supplies static setters that write a CcActivityUtil, an AnalyticsService and a
 * SharedPreferencesUtil straight into the matching fields of a ClubAmenityFragment. Each setter
 * touches exactly one field and returns nothing, so the fragment's fields must be visible from
 * this package.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class ClubAmenityFragment_MembersInjector implements MembersInjector<ClubAmenityFragment> {

  // Fields are assigned through the static setters below.
  @Override
  public void injectMembers(ClubAmenityFragment instance) {
  }

  /**
   * Overwrites any value already in the field; a null argument is stored as is.
   */
  public static void setActivityUtil(ClubAmenityFragment instance, CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void setAnalyticsService(ClubAmenityFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void setPrefs(ClubAmenityFragment instance, SharedPreferencesUtil prefs) {
    instance.prefs = prefs;
  }
}
