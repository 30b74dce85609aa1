/*
 * Injects five collaborators into a GolfMemberListFragment: shared preferences, analytics,
 * exception handling, an activity utility and the member repository. Unlike the other golf
 * fragments here, it receives no presenter. Each static helper writes one field, and injectMembers
 * throws, so none is set through it.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.MemberRepository;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GolfMemberListFragment_MembersInjector implements MembersInjector<GolfMemberListFragment> {
  @Override
  public void injectMembers(GolfMemberListFragment instance) {
    // Injection goes through the static helpers below.
    throw new UnsupportedOperationException();
  }

  // Each helper writes a distinct field, so their call order does not matter.
  public static void injectSharedPreferencesUtil(GolfMemberListFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }

  public static void injectAnalyticsService(GolfMemberListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectExceptionHandler(GolfMemberListFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  // The parameter is a CcActivityUtil, stored in the field named activityUtil.
  public static void injectActivityUtil(GolfMemberListFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  // The fragment holds the MemberRepository itself rather than receiving it through an interactor.
  public static void injectMemberRepository(GolfMemberListFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
