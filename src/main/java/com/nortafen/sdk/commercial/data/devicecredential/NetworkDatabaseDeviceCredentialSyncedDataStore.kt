/*
 * Serves device credentials either as a stream that the synced-observable factory builds from the
 * network source and database store, or as a one-off snapshot from just one of them, tagged with
 * its origin.
 */
package com.nortafen.sdk.commercial.data.devicecredential

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.common.sync.DataEvent
import com.nortafen.sdk.common.sync.DataSource
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Combines data from the network and the database.
 */
internal class NetworkDatabaseDeviceCredentialSyncedDataStore @Inject constructor(
    private val networkDeviceCredentialDataSource: DataSource<List<DeviceCredential>>,
    private val databaseDeviceCredentialDataStore: DataStore<List<DeviceCredential>>,
    private val syncedDataSourceObservableFactory: SyncedDataSourceObservableFactory
) : DeviceCredentialSyncedDataStore {

    /**
     * Hands the network source and the database store to the factory, which decides how the two
     * are combined.
     */
    override fun getCredentials(): Observable<DataEvent<List<DeviceCredential>>> {
        return syncedDataSourceObservableFactory.make(
            networkDeviceCredentialDataSource,
            databaseDeviceCredentialDataStore
        )
    }

    override fun getCredentials(fromNetwork: Boolean): Single<DataEvent<List<DeviceCredential>>> {
        // Only the chosen side is queried; if it fails, nothing falls back to the other.
        val credentialsSingle = if (fromNetwork) networkDeviceCredentialDataSource.get().toSingle()
            else databaseDeviceCredentialDataStore.get().toSingle()

        // Labels the list SOURCE when it came from the network and STORE when it came from the
        // database.
        return credentialsSingle.flatMap { deviceCredentialList ->
            val from =
                if (fromNetwork) SyncedDataSourceObservableFactory.From.SOURCE
                else SyncedDataSourceObservableFactory.From.STORE
            Single.just(DataEvent(deviceCredentialList, from))
        }
    }
}
