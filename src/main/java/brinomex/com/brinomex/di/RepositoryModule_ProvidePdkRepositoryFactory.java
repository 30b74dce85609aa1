/*
 * Supplies a PdkRepository to the Dagger graph. It fetches an ApiService from its provider and
 * passes it to RepositoryModule.INSTANCE.providePdkRepository through the static method.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.PdkRepository;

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
public final class RepositoryModule_ProvidePdkRepositoryFactory implements Factory<PdkRepository> {
  public Provider<ApiService> apiServiceProvider;

  @Override
  public PdkRepository get() {
    return providePdkRepository(apiServiceProvider.get());
  }

  public static PdkRepository providePdkRepository(ApiService apiService) {
    // Throws instead of returning null when the module method yields null, so dependents never get
    // a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePdkRepository(apiService));
  }
}
