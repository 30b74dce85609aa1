/*
 * Builds a StatusRepository for the Dagger graph. get() reads the ApiService provider and calls
 * the static provideStatusRepository, which delegates to RepositoryModule.INSTANCE.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.StatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_ProvideStatusRepositoryFactory implements Factory<StatusRepository> {
  // Dereferenced on each get() call. The provider is asked again every time, because this class
  // keeps no result of its own.
  public Provider<ApiService> apiServiceProvider;

  @Override
  public StatusRepository get() {
    return provideStatusRepository(apiServiceProvider.get());
  }

  public static StatusRepository provideStatusRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStatusRepository(apiService));
  }
}
