/*
 * Dagger factory that builds DatabaseOrganizationDataStore from a SupportSQLiteDatabase provider.
 * Each call to get() makes a new store with its own compiled insert statement.
 */
package com.nortafen.sdk.commercial.data.organization;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseOrganizationDataStore_Factory implements Factory<DatabaseOrganizationDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public DatabaseOrganizationDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public DatabaseOrganizationDataStore get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static DatabaseOrganizationDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseOrganizationDataStore_Factory(sqLiteDatabaseProvider);
  }

  public static DatabaseOrganizationDataStore newInstance(SupportSQLiteDatabase sqLiteDatabase) {
    return new DatabaseOrganizationDataStore(sqLiteDatabase);
  }
}
