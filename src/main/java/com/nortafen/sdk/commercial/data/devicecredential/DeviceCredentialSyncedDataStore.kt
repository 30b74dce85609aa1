package com.nortafen.sdk.commercial.data.devicecredential

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.common.sync.DataEvent

import io.reactivex.Observable
import io.reactivex.Single

interface DeviceCredentialSyncedDataStore {
    /**
     * Observable form, which can emit more than once. The overload below gives a single snapshot.
     */
    fun getCredentials(): Observable<DataEvent<List<DeviceCredential>>>

    /**
     *  Provides a snapshot of the DeviceCredentials from a single source.
     *
     *  @param fromNetwork if true, the data comes exclusively from the network.
     *  Else if false, only local data is used without checking the network.
     */
    fun getCredentials(fromNetwork: Boolean): Single<DataEvent<List<DeviceCredential>>>
}
