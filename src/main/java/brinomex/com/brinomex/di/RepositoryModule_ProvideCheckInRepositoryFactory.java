/*
 * Creates a CheckInRepository from an ApiService alone: get() fetches the service from
 * apiServiceProvider, and provideCheckInRepository hands it to the module INSTANCE and throws
 * NullPointerException if the result is null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.CheckInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCheckInRepositoryFactory implements Factory<CheckInRepository> {
  /**
   * Must be assigned before get(); it is read again on each call.
   */
  public Provider<ApiService> apiServiceProvider;

  @Override
  public CheckInRepository get() {
    return provideCheckInRepository(apiServiceProvider.get());
  }

  public static CheckInRepository provideCheckInRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCheckInRepository(apiService));
  }
}
