/*
 * Builds an UpcomingInteractor from five providers in two steps: two repositories, a club
 * repository and the preferences helper go into the constructor, and the analytics service is
 * written into a field afterwards. Every provider field is public and must be set before get is
 * called, or get fails with a NullPointerException.
 */
package brinomex.com.brinomex.ui.upcoming;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.DashboardRepository;
import brinomex.com.brinomex.network.repos.EventRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpcomingInteractor_Factory implements Factory<UpcomingInteractor> {
  public Provider<DashboardRepository> dashboardRepositoryProvider;

  public Provider<EventRepository> eventRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public UpcomingInteractor get() {
    UpcomingInteractor instance = newInstance(dashboardRepositoryProvider.get(), eventRepositoryProvider.get(), clubRepositoryProvider.get(), sharedPreferencesUtilProvider.get());
    // Runs after the constructor returns, so code in the constructor cannot use analyticsService.
    UpcomingInteractor_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    return instance;
  }

  /**
   * Only constructs the object; a caller using this instead of get must assign analyticsService
   * itself.
   */
  public static UpcomingInteractor newInstance(DashboardRepository dashboardRepository,
      EventRepository eventRepository, ClubRepository clubRepository,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new UpcomingInteractor(dashboardRepository, eventRepository, clubRepository, sharedPreferencesUtil);
  }
}
