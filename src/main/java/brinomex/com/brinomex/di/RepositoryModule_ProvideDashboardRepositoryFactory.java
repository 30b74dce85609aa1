/*
 * Creates a DashboardRepository from an ApiService and a SharedPreferencesUtil: get() takes each
 * from its provider, and provideDashboardRepository forwards them to the module INSTANCE and
 * rejects a null result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.DashboardRepository;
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
public final class RepositoryModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public DashboardRepository get() {
    // Both provider fields must be assigned first; on every call they are queried in argument
    // order, ApiService before SharedPreferencesUtil.
    return provideDashboardRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  /**
   * Static, so the repository can be built without a factory when both inputs are at hand.
   */
  public static DashboardRepository provideDashboardRepository(ApiService apiService,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDashboardRepository(apiService, sharedPreferencesUtil));
  }
}
