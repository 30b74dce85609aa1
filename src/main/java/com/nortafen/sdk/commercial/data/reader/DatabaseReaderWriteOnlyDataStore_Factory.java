/*
 * Dagger factory for DatabaseReaderWriteOnlyDataStore. On each get it asks the provider for a
 * database and builds a new store with it through newInstance.
 */
package com.nortafen.sdk.commercial.data.reader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseReaderWriteOnlyDataStore_Factory implements Factory<DatabaseReaderWriteOnlyDataStore> {
  // Queried on every get, so whether stores share one database depends on how this provider is
  // bound.
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseReaderWriteOnlyDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public DatabaseReaderWriteOnlyDataStore get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseReaderWriteOnlyDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseReaderWriteOnlyDataStore_Factory(sqLiteDatabaseProvider);
  }

  public static DatabaseReaderWriteOnlyDataStore newInstance(SupportSQLiteDatabase database) {
    return new DatabaseReaderWriteOnlyDataStore(database);
  }
}
