/*
 * Writes the analytics service into an UpcomingInteractor after it has been constructed;
 * UpcomingInteractor_Factory.get calls this right after newInstance.
 */
package brinomex.com.brinomex.ui.upcoming;

import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpcomingInteractor_MembersInjector implements MembersInjector<UpcomingInteractor> {
  @Override
  public void injectMembers(UpcomingInteractor instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Replaces any value the field already holds.
   */
  public static void injectAnalyticsService(UpcomingInteractor instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
