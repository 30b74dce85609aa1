/*
 * Assigns four dependencies of a TrustedMembersSearchFragment through static setters, one per
 * field: the activity helper, the analytics service, the trusted-members repository and the
 * exception handler. injectMembers makes no change, so the fragment holds these only after each
 * setter has run. The setters share no state and can run in any order.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.TrustedMembersRepository;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersSearchFragment_MembersInjector implements MembersInjector<TrustedMembersSearchFragment> {
  @Override
  public void injectMembers(TrustedMembersSearchFragment instance) {
    // Fields are set through the static setters below.
  }

  public static void setActivityUtil(TrustedMembersSearchFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void setAnalyticsService(TrustedMembersSearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Like the UI helper setters, this one and the exception handler setter write straight to the
   * fragment's field and replace any earlier value.
   */
  public static void setTrustedMembersRepository(TrustedMembersSearchFragment instance,
      TrustedMembersRepository trustedMembersRepository) {
    instance.trustedMembersRepository = trustedMembersRepository;
  }

  public static void setExceptionHandler(TrustedMembersSearchFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
