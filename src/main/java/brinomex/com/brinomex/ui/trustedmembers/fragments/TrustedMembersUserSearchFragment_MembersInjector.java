/*
 * Assigns five dependencies of a TrustedMembersUserSearchFragment: the activity helper, the
 * analytics service, the shared-preferences helper, the trusted-members repository and the
 * exception handler. Each static setter writes one field directly and touches nothing else, so the
 * setters can run in any order. injectMembers changes nothing, so each field keeps its prior value
 * until its setter runs.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.TrustedMembersRepository;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrustedMembersUserSearchFragment_MembersInjector implements MembersInjector<TrustedMembersUserSearchFragment> {
  @Override
  public void injectMembers(TrustedMembersUserSearchFragment instance) {
    // Fields are set through the static setters below.
  }

  public static void setActivityUtil(TrustedMembersUserSearchFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void setAnalyticsService(TrustedMembersUserSearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Among these fragments, only this injector sets a SharedPreferencesUtil. It overwrites the
   * field the same way the other setters do.
   */
  public static void setSharedPreferencesUtil(TrustedMembersUserSearchFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }

  public static void setTrustedMembersRepository(TrustedMembersUserSearchFragment instance,
      TrustedMembersRepository trustedMembersRepository) {
    instance.trustedMembersRepository = trustedMembersRepository;
  }

  /**
   * Passing null stores null, because nothing here checks the argument.
   */
  public static void setExceptionHandler(TrustedMembersUserSearchFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
