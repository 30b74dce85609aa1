/*
 * Fills the three dependency fields of a DiningUserPeopleSearchFragment from the providers held in
 * this class's public fields. injectMembers takes one value from each provider and passes it to a
 * static setter that assigns the field with the same name on the fragment. The setters can also be
 * called alone, for example to swap one dependency. All three provider fields must be assigned
 * before injectMembers is called.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningUserPeopleSearchFragment_MembersInjector implements MembersInjector<DiningUserPeopleSearchFragment> {
  // Null until assigned; injectMembers calls get() on it without a check.
  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public void injectMembers(DiningUserPeopleSearchFragment instance) {
    // The order is fixed, with one get() per provider per call; a repeat call replaces all three
    // fields.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectActivityUtil(DiningUserPeopleSearchFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void injectExceptionHandler(DiningUserPeopleSearchFragment instance,
      ExceptionHandler exceptionHandler) {
    // Plain field write with no validation, so null is accepted and stored.
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectAnalyticsService(DiningUserPeopleSearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
