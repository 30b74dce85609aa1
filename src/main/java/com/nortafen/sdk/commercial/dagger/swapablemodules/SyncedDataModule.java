/*
 * Maps four interfaces to implementations for Dagger: the reader, organization and device
 * credential synced data interfaces go to their NetworkDatabase implementations, and Session goes
 * to PersistedSession. Each @Binds method is abstract and only declares the mapping, so Dagger
 * must be able to build each implementation itself, for example through an @Inject constructor.
 * Any injection of one of these interfaces then yields the bound implementation; changing a
 * parameter type here changes what the whole graph receives.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDatabaseDeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.organization.NetworkDatabaseOrganizationSyncedDataSource;
import com.nortafen.sdk.commercial.data.organization.OrganizationSyncedDataSource;
import com.nortafen.sdk.commercial.data.reader.NetworkDatabaseReaderSyncedDataSource;
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.persistence.PersistedSession;
import com.nortafen.sdk.commercial.persistence.Session;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SyncedDataModule {
    @Binds
    public abstract ReaderSyncedDataSource provideReaderSyncedDataSource(
            NetworkDatabaseReaderSyncedDataSource networkDatabaseReaderSyncedDataSource
    );

    @Binds
    public abstract OrganizationSyncedDataSource provideOrganizationSyncedDataSource(
            NetworkDatabaseOrganizationSyncedDataSource networkDatabaseOrganizationSyncedDataSource
    );

    @Binds
    public abstract DeviceCredentialSyncedDataStore provideDeviceCredentialSycnedDataSource(
            NetworkDatabaseDeviceCredentialSyncedDataStore networkDatabaseDeviceCredentialSyncedDataStore
    );

    @Binds
    public abstract Session bindSession(
        PersistedSession persistedSession
    );
}
