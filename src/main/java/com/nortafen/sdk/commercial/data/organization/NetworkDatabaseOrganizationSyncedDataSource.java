/*
 * Exposes organizations as a stream of DataEvents by handing a network source and a database store
 * to SyncedDataSourceObservableFactory. How the two are combined is decided by that factory.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NetworkDatabaseOrganizationSyncedDataSource implements OrganizationSyncedDataSource {
    private final DataSource<List<Organization>> networkOrganizationDataStore;
    /**
     * Held through the DataStore interface, though the constructor requires the concrete
     * DatabaseOrganizationDataStore.
     */
    private final DataStore<List<Organization>> databaseOrganizationDataStore;
    private final SyncedDataSourceObservableFactory syncedDataSourceObservableFactory;

    @Inject
    public NetworkDatabaseOrganizationSyncedDataSource(
            DataSource<List<Organization>> networkOrganizationDataStore,
            DatabaseOrganizationDataStore databaseOrganizationDataStore,
            SyncedDataSourceObservableFactory syncedDataSourceObservableFactory
    ) {
        this.networkOrganizationDataStore = networkOrganizationDataStore;
        this.databaseOrganizationDataStore = databaseOrganizationDataStore;
        this.syncedDataSourceObservableFactory = syncedDataSourceObservableFactory;
    }

    /**
     * Asks the factory for a new observable on each call. Nothing is cached here between calls.
     */
    @Override
    public Observable<DataEvent<List<Organization>>> getOrganizations() {
        return this.syncedDataSourceObservableFactory.make(this.networkOrganizationDataStore, this.databaseOrganizationDataStore);
    }
}
