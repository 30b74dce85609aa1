/*
 * Assigns a TrustedMembersFragment's activity helper and analytics service through static setters
 * that write its fields directly. injectMembers leaves the instance untouched.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersFragment_MembersInjector implements MembersInjector<TrustedMembersFragment> {
  @Override
  public void injectMembers(TrustedMembersFragment instance) {
    // Fields are set through the static setters below.
  }

  /**
   * The two setters are independent, so either field can be set without the other. Calling one
   * again replaces the earlier value.
   */
  public static void setActivityUtil(TrustedMembersFragment instance, CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void setAnalyticsService(TrustedMembersFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
