/*
 * Builds a GolfRepository for the Dagger graph from an ApiService and a SharedPreferencesUtil.
 * get() reads both providers in that order and passes the values to the static method. That method
 * delegates to RepositoryModule.INSTANCE and checks the result for null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.GolfRepository;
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
public final class RepositoryModule_ProvideGolfRepositoryFactory implements Factory<GolfRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public GolfRepository get() {
    // Both provider fields are dereferenced here, so each must be set before get() runs.
    return provideGolfRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static GolfRepository provideGolfRepository(ApiService apiService,
      SharedPreferencesUtil pref) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGolfRepository(apiService, pref));
  }
}
