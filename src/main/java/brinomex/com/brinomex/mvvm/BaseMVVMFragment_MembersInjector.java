/*
 * Sets the analytics service and activity helper on view-binding fragments; since injectMembers
 * assigns nothing, those fields are filled only by the static methods below.
 */
package brinomex.com.brinomex.mvvm;

import androidx.viewbinding.ViewBinding;

import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMVVMFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseMVVMFragment<B>> {
  @Override
  public void injectMembers(BaseMVVMFragment<B> instance) {
    // Fields are set through the static inject methods.
  }

  // Uses the raw BaseMVVMFragment type, so it accepts a fragment for any binding type without a
  // generic parameter.
  public static void injectAnalyticsService(BaseMVVMFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectActivityUtil(BaseMVVMFragment instance,
      CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }
}
