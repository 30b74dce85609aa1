/*
 * Dagger factory that creates AccountManager from a Context provider and a Database provider. Each
 * get builds a new AccountManager, whose constructor reads any saved account from
 * SharedPreferences at once. This factory caches nothing, so reuse of a single instance has to
 * come from the component's scoping.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Database> databaseProvider;

  public AccountManager_Factory(Provider<Context> contextProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountManager get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  public static AccountManager_Factory create(Provider<Context> contextProvider,
      Provider<Database> databaseProvider) {
    return new AccountManager_Factory(contextProvider, databaseProvider);
  }

  public static AccountManager newInstance(Context context, Database database) {
    return new AccountManager(context, database);
  }
}
