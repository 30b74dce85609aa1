/*
 * Dependency-injection factory for AccountStore. It holds providers for the context and the
 * preferences and builds a new store from them on every get. create wraps the providers, and
 * newInstance constructs a store directly from the values given.
 */
package com.nortafen.sdk.commercial.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountStore_Factory implements Factory<AccountStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountStore_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountStore get() {
    // Both providers are asked again on each call, so each get returns a separate AccountStore.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AccountStore_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountStore_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AccountStore newInstance(Context context, SharedPreferences sharedPreferences) {
    return new AccountStore(context, sharedPreferences);
  }
}
