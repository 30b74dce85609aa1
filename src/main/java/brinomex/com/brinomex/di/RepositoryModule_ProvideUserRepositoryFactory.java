/*
 * Creates a UserRepository for the Dagger graph from an ApiService and a SharedPreferencesUtil.
 * Each is fetched from its provider on every get() call and handed to RepositoryModule.INSTANCE
 * through the static method.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.UserRepository;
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
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public UserRepository get() {
    return provideUserRepository(apiServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static UserRepository provideUserRepository(ApiService apiService,
      SharedPreferencesUtil pref) {
    // A null from the module method is turned into an exception here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(apiService, pref));
  }
}
