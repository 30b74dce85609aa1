/*
 * Supplies DefaultSdkDataStore objects by asking an AccountStore provider and a UniKeyDatabase
 * provider for values and handing them to the store's constructor. get() queries both providers on
 * every call, so whether the same account store or database is reused depends on how those
 * providers are bound. newInstance() skips the providers when the caller already has both objects.
 */
package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSdkDataStore_Factory implements Factory<DefaultSdkDataStore> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  public DefaultSdkDataStore_Factory(Provider<AccountStore> accountStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultSdkDataStore get() {
    return newInstance(accountStoreProvider.get(), databaseProvider.get());
  }

  public static DefaultSdkDataStore_Factory create(Provider<AccountStore> accountStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    return new DefaultSdkDataStore_Factory(accountStoreProvider, databaseProvider);
  }

  public static DefaultSdkDataStore newInstance(AccountStore accountStore,
      UniKeyDatabase database) {
    return new DefaultSdkDataStore(accountStore, database);
  }
}
