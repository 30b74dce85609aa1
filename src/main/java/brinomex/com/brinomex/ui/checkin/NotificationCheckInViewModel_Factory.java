/*
 * Builds NotificationCheckInViewModel objects: get() takes a CheckInRepository, a
 * SharedPreferencesUtil and an AnalyticsService from the three provider fields and passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package brinomex.com.brinomex.ui.checkin;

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
public final class NotificationCheckInViewModel_Factory implements Factory<NotificationCheckInViewModel> {
  public Provider<CheckInRepository> repositoryProvider;

  public Provider<SharedPreferencesUtil> utilProvider;

  public Provider<AnalyticsService> serviceProvider;

  @Override
  public NotificationCheckInViewModel get() {
    return newInstance(repositoryProvider.get(), utilProvider.get(), serviceProvider.get());
  }

  /**
   * All three parameters have different types, so the call must match the constructor's order to
   * build; each call returns a new view model.
   */
  public static NotificationCheckInViewModel newInstance(CheckInRepository repository,
      SharedPreferencesUtil util, AnalyticsService service) {
    return new NotificationCheckInViewModel(repository, util, service);
  }
}
