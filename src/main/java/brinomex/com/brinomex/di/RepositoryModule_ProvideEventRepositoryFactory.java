/*
 * Creates an EventRepository for the Dagger graph from two dependencies, an ApiService and a
 * SharedPreferencesUtil. Each comes from its own provider on every get() call. The static method
 * can also be called directly with objects already in hand, and it applies the same null check to
 * the module's result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.EventRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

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
public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public EventRepository get() {
    return provideEventRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static EventRepository provideEventRepository(ApiService apiService,
      SharedPreferencesUtil pref) {
    // Throws if the module method returns null, so callers of get() never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEventRepository(apiService, pref));
  }
}
