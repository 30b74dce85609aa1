/*
 * Assigns the analytics service and check-in repository to the cancel receiver; injectMembers sets
 * nothing, so the fields are filled only through the static methods.
 */
package brinomex.com.brinomex.push;

import brinomex.com.brinomex.network.repos.CheckInRepository;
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
public final class NotificationCancelReceiver_MembersInjector implements MembersInjector<NotificationCancelReceiver> {
  @Override
  public void injectMembers(NotificationCancelReceiver instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectAnalyticsService(NotificationCancelReceiver instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  // Direct field write with no check, so passing null leaves the receiver without a repository.
  public static void injectCheckInRepository(NotificationCancelReceiver instance,
      CheckInRepository checkInRepository) {
    instance.checkInRepository = checkInRepository;
  }
}
