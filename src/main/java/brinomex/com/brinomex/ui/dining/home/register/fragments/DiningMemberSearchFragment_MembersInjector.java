/*
 * Fills the four dependency fields of a DiningMemberSearchFragment, including the DiningRepository
 * that the other fragment injectors in this package do not set. injectMembers takes one value from
 * each provider field and hands it to the matching static setter, which assigns it to the
 * fragment. The setters can be used alone to replace one field. Every provider field must be
 * assigned before injectMembers, or the get() call on the null field throws.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.DiningRepository;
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
public final class DiningMemberSearchFragment_MembersInjector implements MembersInjector<DiningMemberSearchFragment> {
  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  // Supplies the repository, the only dependency here beyond the three that the create and people
  // search fragments also receive.
  public Provider<DiningRepository> diningRepositoryProvider;

  @Override
  public void injectMembers(DiningMemberSearchFragment instance) {
    // Injection runs in the order utility, exception handler, analytics, repository; if one get()
    // throws, the fields before it are already set and the rest keep their old values.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectDiningRepository(instance, diningRepositoryProvider.get());
  }

  public static void injectActivityUtil(DiningMemberSearchFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  public static void injectExceptionHandler(DiningMemberSearchFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectAnalyticsService(DiningMemberSearchFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectDiningRepository(DiningMemberSearchFragment instance,
      DiningRepository diningRepository) {
    // Overwrites any earlier repository; a null argument is stored without a check.
    instance.diningRepository = diningRepository;
  }
}
