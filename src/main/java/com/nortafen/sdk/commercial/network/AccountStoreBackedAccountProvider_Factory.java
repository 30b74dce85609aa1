/*
 * Dagger factory that builds an AccountStoreBackedAccountProvider around an AccountStore taken
 * from an injected provider. The store is not requested until get is called. create wraps a
 * provider of the store, while newInstance builds the object from a store that is already in hand.
 */
package com.nortafen.sdk.commercial.network;

import com.nortafen.sdk.commercial.persistence.AccountStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AccountStoreBackedAccountProvider_Factory
    implements Factory<AccountStoreBackedAccountProvider> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountStoreBackedAccountProvider_Factory(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountStoreBackedAccountProvider get() {
    // A new AccountStoreBackedAccountProvider is built on every call, each wrapping whatever store
    // the provider returns at that moment.
    return newInstance(accountStoreProvider.get());
  }

  public static AccountStoreBackedAccountProvider_Factory create(
      Provider<AccountStore> accountStoreProvider) {
    return new AccountStoreBackedAccountProvider_Factory(accountStoreProvider);
  }

  public static AccountStoreBackedAccountProvider newInstance(AccountStore accountStore) {
    return new AccountStoreBackedAccountProvider(accountStore);
  }
}
