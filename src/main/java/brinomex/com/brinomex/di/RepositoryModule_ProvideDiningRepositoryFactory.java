/*
 * Builds a DiningRepository for the Dagger graph. It takes an ApiService from its provider and
 * hands it to RepositoryModule.INSTANCE.provideDiningRepository, then rejects a null result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.DiningRepository;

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
public final class RepositoryModule_ProvideDiningRepositoryFactory implements Factory<DiningRepository> {
  // get() reads this field on every call, so it must be assigned before the first call.
  public Provider<ApiService> apiServiceProvider;

  @Override
  public DiningRepository get() {
    return provideDiningRepository(apiServiceProvider.get());
  }

  public static DiningRepository provideDiningRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDiningRepository(apiService));
  }
}
