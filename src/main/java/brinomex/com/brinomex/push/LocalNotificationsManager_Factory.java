/*
 * Builds LocalNotificationsManager instances from shared preferences, the check-in repository and
 * analytics. get takes a fresh value from each of the three providers on every call and passes
 * them to newInstance.
 */
package brinomex.com.brinomex.push;

import brinomex.com.brinomex.network.repos.CheckInRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalNotificationsManager_Factory implements Factory<LocalNotificationsManager> {
  public Provider utilProvider;

  public Provider repositoryProvider;

  public Provider serviceProvider;

  @Override
  public LocalNotificationsManager get() {
    // The argument order must match the constructor; the casts are unchecked, so a provider
    // returning another type throws ClassCastException here.
    return newInstance((SharedPreferencesUtil) utilProvider.get(),
        (CheckInRepository) repositoryProvider.get(), (AnalyticsService) serviceProvider.get());
  }

  public static LocalNotificationsManager newInstance(SharedPreferencesUtil util,
      CheckInRepository repository, AnalyticsService analyticsService) {
    return new LocalNotificationsManager(util, repository, analyticsService);
  }
}
