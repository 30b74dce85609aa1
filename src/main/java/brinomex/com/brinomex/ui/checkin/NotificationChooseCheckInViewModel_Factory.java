/*
 * Builds NotificationChooseCheckInViewModel objects: get() takes one CheckInRepository from the
 * provider field and passes it to newInstance, so the field must be set before get() runs.
 */
package brinomex.com.brinomex.ui.checkin;

import brinomex.com.brinomex.network.repos.CheckInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationChooseCheckInViewModel_Factory implements Factory<NotificationChooseCheckInViewModel> {
  public Provider<CheckInRepository> repositoryProvider;

  @Override
  public NotificationChooseCheckInViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call runs the constructor, so a new view model is returned even when the repository is
   * shared.
   */
  public static NotificationChooseCheckInViewModel newInstance(CheckInRepository repository) {
    return new NotificationChooseCheckInViewModel(repository);
  }
}
