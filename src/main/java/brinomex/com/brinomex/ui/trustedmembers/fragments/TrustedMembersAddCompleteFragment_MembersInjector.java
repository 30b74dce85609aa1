/*
 * Assigns a TrustedMembersAddCompleteFragment's activity helper and analytics service through two
 * static setters that write its fields directly. injectMembers leaves the instance unchanged, so
 * those fields take values only when the setters run.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersAddCompleteFragment_MembersInjector implements MembersInjector<TrustedMembersAddCompleteFragment> {
  @Override
  public void injectMembers(TrustedMembersAddCompleteFragment instance) {
    // Fields are set through the static setters below.
  }

  /**
   * Writes the field directly and replaces any earlier value; a null argument is stored unchanged.
   */
  public static void setActivityUtil(TrustedMembersAddCompleteFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void setAnalyticsService(TrustedMembersAddCompleteFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
