/*
 * Creates a MessagesRepository from an ApiService, the CcDataBase and a SharedPreferencesUtil,
 * reading each from its provider on every get() call. The static method hands them to
 * RepositoryModule.INSTANCE and rejects a null result. It can also serve callers that already hold
 * the three objects.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.repos.MessagesRepository;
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
public final class RepositoryModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  public Provider<ApiService> apiServiceProvider;

  public Provider<CcDataBase> dataBaseProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public MessagesRepository get() {
    // Here the database comes before the preferences, the reverse of the login factory's order.
    // This matches provideMessagesRepository's parameter order.
    return provideMessagesRepository(apiServiceProvider.get(), dataBaseProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static MessagesRepository provideMessagesRepository(ApiService apiService,
      CcDataBase dataBase, SharedPreferencesUtil preferencesUtil) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMessagesRepository(apiService, dataBase, preferencesUtil));
  }
}
