/*
 * Supplies a GeoFenceRepository to the Dagger graph. get() fetches an ApiService from its provider
 * and passes it through the static provideGeoFenceRepository, which delegates to
 * RepositoryModule.INSTANCE.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.GeoFenceRepository;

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
public final class RepositoryModule_ProvideGeoFenceRepositoryFactory implements Factory<GeoFenceRepository> {
  public Provider<ApiService> apiServiceProvider;

  @Override
  public GeoFenceRepository get() {
    return provideGeoFenceRepository(apiServiceProvider.get());
  }

  public static GeoFenceRepository provideGeoFenceRepository(ApiService apiService) {
    // A null from the module method becomes an exception here rather than a null dependency
    // further on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGeoFenceRepository(apiService));
  }
}
