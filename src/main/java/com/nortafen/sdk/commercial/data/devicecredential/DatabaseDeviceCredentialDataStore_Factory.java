/*
 * Creates DatabaseDeviceCredentialDataStore instances for Dagger from three providers: the SQLite
 * database, the organization write store and the capability store. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly. create only wraps
 * the providers and builds nothing until get() is called.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseDeviceCredentialDataStore_Factory implements Factory<DatabaseDeviceCredentialDataStore> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider;

  private final Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider;

  public DatabaseDeviceCredentialDataStore_Factory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider,
      Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider,
      Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.databaseOrganizationDataStoreProvider = databaseOrganizationDataStoreProvider;
    this.databaseCapabilityDataStoreProvider = databaseCapabilityDataStoreProvider;
  }

  @Override
  public DatabaseDeviceCredentialDataStore get() {
    // Each call builds a new store, and with it a new compiled insert statement, since the factory
    // holds no instance; any reuse depends on the scope Dagger wraps around this factory.
    return newInstance(sqLiteDatabaseProvider.get(), databaseOrganizationDataStoreProvider.get(), databaseCapabilityDataStoreProvider.get());
  }

  public static DatabaseDeviceCredentialDataStore_Factory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider,
      Provider<WriteOnlyDataStore<List<Organization>>> databaseOrganizationDataStoreProvider,
      Provider<CapabilityDataStore> databaseCapabilityDataStoreProvider) {
    return new DatabaseDeviceCredentialDataStore_Factory(sqLiteDatabaseProvider, databaseOrganizationDataStoreProvider, databaseCapabilityDataStoreProvider);
  }

  /**
   * Builds the store from values already at hand, without a factory, taking the arguments in the
   * same order as the constructor.
   */
  public static DatabaseDeviceCredentialDataStore newInstance(SupportSQLiteDatabase sqLiteDatabase,
      WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore,
      CapabilityDataStore databaseCapabilityDataStore) {
    return new DatabaseDeviceCredentialDataStore(sqLiteDatabase, databaseOrganizationDataStore, databaseCapabilityDataStore);
  }
}
