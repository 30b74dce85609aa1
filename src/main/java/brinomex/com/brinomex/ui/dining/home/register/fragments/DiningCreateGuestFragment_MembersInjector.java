/*
 * Fills the three dependency fields of a DiningCreateGuestFragment from the providers held in this
 * class's public fields. injectMembers takes one value from each provider and passes it to a
 * static setter that writes the field with the same name on the fragment. Each setter can also be
 * called alone. All three provider fields must be set before injectMembers is called.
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
public final class DiningCreateGuestFragment_MembersInjector implements MembersInjector<DiningCreateGuestFragment> {
  // Unassigned until something sets it; a null provider makes injectMembers throw
  // NullPointerException.
  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public void injectMembers(DiningCreateGuestFragment instance) {
    // Each provider's get() runs exactly once per injectMembers call, in the order written here,
    // and a repeat call overwrites the fields with fresh results.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectActivityUtil(DiningCreateGuestFragment instance,
      CcActivityUtil activityUtil) {
    // Direct assignment with no checks, so a null argument clears the field.
    instance.activityUtil = activityUtil;
  }

  public static void injectExceptionHandler(DiningCreateGuestFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectAnalyticsService(DiningCreateGuestFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
