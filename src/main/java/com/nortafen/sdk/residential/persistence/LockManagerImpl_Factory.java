/*
 * Produces LockManagerImpl objects for dependency injection, each built around the Database the
 * provider returns at the moment get() runs. newInstance() does the same construction from a
 * Database passed in directly.
 */
package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockManagerImpl_Factory implements Factory<LockManagerImpl> {
  private final Provider<Database> databaseProvider;

  public LockManagerImpl_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LockManagerImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static LockManagerImpl_Factory create(Provider<Database> databaseProvider) {
    return new LockManagerImpl_Factory(databaseProvider);
  }

  public static LockManagerImpl newInstance(Database database) {
    return new LockManagerImpl(database);
  }
}
