/*
 * Dagger factory that builds DatabaseCapabilityDataStore from a SupportSQLiteDatabase provider.
 * Each call to get() builds a new store, which compiles its own insert statement.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseCapabilityDataStore_Factory implements Factory<DatabaseCapabilityDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseCapabilityDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public DatabaseCapabilityDataStore get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseCapabilityDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseCapabilityDataStore_Factory(sqLiteDatabaseProvider);
  }

  // Bypasses the provider and wraps an already-open database directly.
  public static DatabaseCapabilityDataStore newInstance(SupportSQLiteDatabase sqLiteDatabase) {
    return new DatabaseCapabilityDataStore(sqLiteDatabase);
  }
}
