/*
 * Fills the three dependency fields of a DiningCreateDependentFragment from the providers held in
 * this class's public fields. injectMembers takes one value from each provider and passes it to a
 * static setter that writes the matching field on the fragment. The static setters can also be
 * called on their own to set a single field. All three provider fields must be assigned before
 * injectMembers runs.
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
public final class DiningCreateDependentFragment_MembersInjector implements MembersInjector<DiningCreateDependentFragment> {
  // Stays null until something assigns it, and get() on a null field throws NullPointerException
  // inside injectMembers.
  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public void injectMembers(DiningCreateDependentFragment instance) {
    // Fields are written in this fixed order, and each provider is asked once per call, so calling
    // injectMembers again replaces all three fields with whatever the providers return at that
    // time.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectActivityUtil(DiningCreateDependentFragment instance,
      CcActivityUtil activityUtil) {
    // Plain assignment that overwrites any earlier value; a null argument is stored as is.
    instance.activityUtil = activityUtil;
  }

  public static void injectExceptionHandler(DiningCreateDependentFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectAnalyticsService(DiningCreateDependentFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
