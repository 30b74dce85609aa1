/*
 * Dagger-generated factory that builds a ResidentialSdkDataStore from six dependencies: a Moshi
 * instance, the account store, the database, the email preferences manager, the lock and
 * permission store, and an AccountManager. The graph calls create with one provider per
 * dependency. Each get call then resolves all six and passes them to newInstance in constructor
 * order.
 */
package com.nortafen.sdk.residential.legacy;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResidentialSdkDataStore_Factory implements Factory<ResidentialSdkDataStore> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  private final Provider<EmailSharedPrefsManager> emailSharedPrefsManagerProvider;

  private final Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  /**
   * AccountManager is not imported, so it is the type of that name in this same package.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public ResidentialSdkDataStore_Factory(Provider<Moshi> moshiProvider,
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider,
      Provider<EmailSharedPrefsManager> emailSharedPrefsManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.moshiProvider = moshiProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.databaseProvider = databaseProvider;
    this.emailSharedPrefsManagerProvider = emailSharedPrefsManagerProvider;
    this.lockAndPermissionStoreProvider = lockAndPermissionStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ResidentialSdkDataStore get() {
    // All six providers are asked again on each call, so sharing depends on their scopes; the
    // order here must match the constructor's parameter order.
    return newInstance(moshiProvider.get(), accountStoreProvider.get(), databaseProvider.get(), emailSharedPrefsManagerProvider.get(), lockAndPermissionStoreProvider.get(), accountManagerProvider.get());
  }

  public static ResidentialSdkDataStore_Factory create(Provider<Moshi> moshiProvider,
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider,
      Provider<EmailSharedPrefsManager> emailSharedPrefsManagerProvider,
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ResidentialSdkDataStore_Factory(moshiProvider, accountStoreProvider, databaseProvider, emailSharedPrefsManagerProvider, lockAndPermissionStoreProvider, accountManagerProvider);
  }

  /**
   * Builds the data store directly from resolved dependencies, in the same six-argument order that
   * get uses.
   */
  public static ResidentialSdkDataStore newInstance(Moshi moshi, AccountStore accountStore,
        UniKeyDatabase database, EmailSharedPrefsManager emailSharedPrefsManager,
        LockAndPermissionStore lockAndPermissionStore, AccountManager accountManager) {
    return new ResidentialSdkDataStore(moshi, accountStore, database, emailSharedPrefsManager, lockAndPermissionStore, accountManager);
  }
}
