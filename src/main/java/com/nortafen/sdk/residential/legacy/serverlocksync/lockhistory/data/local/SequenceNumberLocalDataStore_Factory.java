/*
 * Dagger factory that builds SequenceNumberLocalDataStore around a Database. get resolves the
 * database provider on each call and hands the result to newInstance, which just calls the
 * constructor.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SequenceNumberLocalDataStore_Factory implements Factory<SequenceNumberLocalDataStore> {
  private final Provider<Database> databaseProvider;

  public SequenceNumberLocalDataStore_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SequenceNumberLocalDataStore get() {
    // Each call yields a new data store, but the Database may still be shared if its provider
    // returns one instance.
    return newInstance(databaseProvider.get());
  }

  public static SequenceNumberLocalDataStore_Factory create(Provider<Database> databaseProvider) {
    return new SequenceNumberLocalDataStore_Factory(databaseProvider);
  }

  public static SequenceNumberLocalDataStore newInstance(Database database) {
    return new SequenceNumberLocalDataStore(database);
  }
}
