/*
 * Dagger-generated factory that builds LockAndPermissionStore from a Database provider and a
 * LockManager provider.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockAndPermissionStore_Factory implements Factory<LockAndPermissionStore> {
  private final Provider<Database> databaseProvider;

  private final Provider<LockManager> lockManagerProvider;

  public LockAndPermissionStore_Factory(Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public LockAndPermissionStore get() {
    // Each call makes a new store. DoubleCheck.lazy wraps the LockManager provider, so each store
    // fetches its manager once on first use and then reuses it.
    return newInstance(databaseProvider.get(), DoubleCheck.lazy(lockManagerProvider));
  }

  public static LockAndPermissionStore_Factory create(Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    return new LockAndPermissionStore_Factory(databaseProvider, lockManagerProvider);
  }

  /**
   * Static helper used by get(), and usable without a factory instance when both dependencies are
   * already at hand.
   */
  public static LockAndPermissionStore newInstance(Database database,
      Lazy<LockManager> lockManagerLazy) {
    return new LockAndPermissionStore(database, lockManagerLazy);
  }
}
