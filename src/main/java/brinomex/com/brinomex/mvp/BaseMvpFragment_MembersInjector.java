/*
 * Sets the analytics service and activity helper on MVP fragments; injectMembers itself assigns
 * nothing, so the fields change only through the static methods.
 */
package brinomex.com.brinomex.mvp;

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
public final class BaseMvpFragment_MembersInjector<V extends Mvp.View, P extends Mvp.Presenter<V>> implements MembersInjector<BaseMvpFragment<V, P>> {
  @Override
  public void injectMembers(BaseMvpFragment<V, P> instance) {
    // Fields are set through the static inject methods.
  }

  // Takes the raw BaseMvpFragment type, so one method serves every view and presenter pairing; the
  // unchecked warnings this causes are suppressed.
  public static void injectAnalyticsService(
      BaseMvpFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectActivityUtil(
      BaseMvpFragment instance, CcActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }
}
