/*
 * Dagger-generated factory that builds a TimeSyncService from a LockInformationDataRepository.
 * Each get call resolves the repository from its provider and passes it to newInstance.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimeSyncService_Factory implements Factory<TimeSyncService> {
  private final Provider<LockInformationDataRepository> repositoryProvider;

  public TimeSyncService_Factory(Provider<LockInformationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeSyncService get() {
    // The repository is requested anew on each call, so sharing depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TimeSyncService_Factory create(
      Provider<LockInformationDataRepository> repositoryProvider) {
    return new TimeSyncService_Factory(repositoryProvider);
  }

  public static TimeSyncService newInstance(LockInformationDataRepository repository) {
    return new TimeSyncService(repository);
  }
}
