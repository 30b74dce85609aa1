/*
 * Produces a LoginRepository from three dependencies: an ApiService, a SharedPreferencesUtil and
 * the CcDataBase. Each is fetched from its provider every time get() runs. The static method
 * forwards them, in the same order, to RepositoryModule.INSTANCE and turns a null result into an
 * exception.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.LoginRepository;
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
public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public Provider<CcDataBase> dataBaseProvider;

  @Override
  public LoginRepository get() {
    // The argument order must match provideLoginRepository's parameters: API service, preferences,
    // then database. Swapping the last two would not compile, since their types differ.
    return provideLoginRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get(), dataBaseProvider.get());
  }

  public static LoginRepository provideLoginRepository(ApiService apiService,
      SharedPreferencesUtil preference, CcDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(apiService, preference, dataBase));
  }
}
