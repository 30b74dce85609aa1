/*
 * Creates a BillingRepository from an ApiService and a SharedPreferencesUtil: get() pulls both
 * from their providers, and provideBillingRepository passes them in that order to the module
 * INSTANCE, which must not return null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.BillingRepository;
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
public final class RepositoryModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public BillingRepository get() {
    // The ApiService is requested first because arguments are evaluated left to right; both
    // provider fields must be set beforehand.
    return provideBillingRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static BillingRepository provideBillingRepository(ApiService apiService,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBillingRepository(apiService, sharedPreferencesUtil));
  }
}
